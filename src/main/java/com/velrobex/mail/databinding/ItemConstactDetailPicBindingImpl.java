/*
 * Maps the views of item_constact_detail_pic into the binding's fields. mapBindings walks the
 * row's tree into a six-slot array, with the LinearLayout root in slot 0 and the five ids from the
 * static block in slots 1 to 5. The parent constructor receives and stores these slots. With no
 * variables to bind, a rebind only clears the dirty flag.
 */
package com.velrobex.mail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemConstactDetailPicBindingImpl extends ItemConstactDetailPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts below. For example, tvPicSize is slot 4 and tvTime
        // slot 3, yet tvPicSize is passed before tvTime to follow the parent's parameter order.
        sViewsWithIds.put(R.id.imgPic, 1);
        sViewsWithIds.put(R.id.tvImgName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvPicSize, 4);
        sViewsWithIds.put(R.id.imgMore, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemConstactDetailPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConstactDetailPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.noober.background.view.BLImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root doubles as llPicRoot, so no separate root field is kept. Its tag is cleared
        // before setRootTag links the root view to this binding.
        this.llPicRoot.setTag(null);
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
