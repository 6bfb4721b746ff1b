/*
 * Concrete binding for the attachment row. sViewsWithIds puts tv_name, iv_type, tv_size and
 * iv_delete in slots 1 to 4. The root lands in slot 0 and goes straight into the superclass field
 * llRoot, so the class needs no separate root field. The public constructor fills a five-element
 * array with mapBindings. The private constructor then reorders it, clears the root tag and marks
 * the binding dirty. No variables are held, so a rebind only clears the flag.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMailWriteAttachBindingImpl extends ItemMailWriteAttachBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the index the private constructor casts from; mapBindings is sized 5 to cover
    // slots 0 to 4.
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.iv_type, 2);
    sViewsWithIds.put(R.id.tv_size, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
  }

  public ItemMailWriteAttachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMailWriteAttachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced: 4 goes to ivDelete, 2 to ivType, 0 (the root) to llRoot, 1 to tvName and 3 to
    // tvSize.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.noober.background.view.BLConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The root is reached through llRoot, and its tag is cleared so that setRootTag can link this
    // binding to it.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, as a flag that a full rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing bound from expressions, clearing the flag under the lock is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
