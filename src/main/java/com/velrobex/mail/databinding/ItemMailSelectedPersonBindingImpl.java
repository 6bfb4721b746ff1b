/*
 * Concrete binding for the selected-person row. sViewsWithIds gives each named view a slot from 1
 * to 4, and slot 0 is the root ConstraintLayout. The public constructor has mapBindings fill a
 * five-element array in one walk of the tree. The private constructor reorders that array into the
 * superclass's field-name order and marks the binding dirty. The class holds no variables, so
 * executeBindings only clears the flag.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMailSelectedPersonBindingImpl extends ItemMailSelectedPersonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must stay in step with the indices cast in the private constructor; the
    // size 5 passed to mapBindings is the highest slot plus one.
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_department_name, 3);
    sViewsWithIds.put(R.id.img_delete, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMailSelectedPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMailSelectedPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to field mapping, traced: 1 goes to avatar, 4 to imgDelete, 3 to tvDepartmentName and 2
    // to tvName, the order the superclass constructor expects.
    super(bindingComponent, root, 0
        , (com.velrobex.mail.common.view.AvatarView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root tag is cleared before setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone stands for "rebind everything".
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
      // There are no expressions to evaluate, so resetting the flags is all that is needed.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
