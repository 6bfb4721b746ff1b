/*
 * Connects the views of the tag-item layout to this binding object. At construction, mapBindings
 * walks the view tree into a three-slot array: the RelativeLayout root goes in slot 0 and the two
 * ids from the static block in slots 1 and 2. The two RView slots go to the parent constructor,
 * and the root is kept here. There are no bound variables or observed fields, so a rebind only
 * clears the dirty flag and never writes to a view.
 */
package com.velrobex.mail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddTagBindingImpl extends ItemAddTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot that mapBindings fills for that id. The parent receives
        // slot 2 (rrTagRoot) before slot 1 (rvTagColor).
        sViewsWithIds.put(R.id.rvTagColor, 1);
        sViewsWithIds.put(R.id.rrTagRoot, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout boundRoot;

    /**
     * Starts with every bit set, so the binding counts as dirty. The constructor's invalidateAll
     * then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAddTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[1]
            );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
}
