/*
 * Concrete binding for the tag layout. The static table sViewsWithIds sends tv_tag to slot 1 of
 * the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The public
 * constructor walks the view tree once through mapBindings. The private constructor then casts the
 * slots, clears the root's tag, ties this binding to the root and marks it dirty. The class holds
 * no variables, so a rebind only clears the dirty flag.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMailDetailTagLayoutBindingImpl extends ItemMailDetailTagLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The 1 here must match the bindings[1] cast to RTextView below; with the root in slot 0, the
    // array needs size 2.
    sViewsWithIds.put(R.id.tv_tag, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMailDetailTagLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMailDetailTagLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared first so that setRootTag can then associate this binding with the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and 0x1 means a full rebind is pending.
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
      // Nothing is bound from expressions, so clearing the flags under the same lock as
      // invalidateAll is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
