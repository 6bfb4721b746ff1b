/*
 * Fills the fields of LayoutChooseGroupBinding by finding views by id, and tracks whether a rebind
 * is pending with one long dirty flag. The public constructor has ViewDataBinding.mapBindings walk
 * the root view. Each view whose id appears in sViewsWithIds is stored at the index mapped to that
 * id, with the root at index 0. The private constructor casts those slots into the superclass
 * fields and schedules a first rebind. There are no variables or observed fields, so
 * executeBindings only clears the flag.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChooseGroupBindingImpl extends LayoutChooseGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is a bindings[] slot and must equal the index cast in the private
        // constructor. For example, R.id.btn_sure maps to 8, so bindings[8] becomes btnSure.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.ly_search, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.ly_sure, 5);
        sViewsWithIds.put(R.id.tv_choose_num, 6);
        sViewsWithIds.put(R.id.img_drop, 7);
        sViewsWithIds.put(R.id.btn_sure, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutChooseGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the bindings array: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutChooseGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag read during mapping. setRootTag then stores this binding on
        // the root so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks ViewDataBinding to run executeBindings on a later
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same instance lock that hasPendingBindings and executeBindings take for the
        // flag.
        synchronized(this) {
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
        // Returns true for every id and value without storing either; this class has no variable
        // fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view property is set from data here, so a rebind only resets the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
