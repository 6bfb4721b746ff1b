/*
 * Implements LayoutDrawerBinding by collecting the layout's views into an array, handing them to
 * the abstract constructor, and tracking pending rebinds with one long dirty flag. mapBindings
 * scans the root view tree and stores each view whose id appears in sViewsWithIds at the mapped
 * slot, keeping slot 0 for the root. The private constructor casts slots 1 to 16 into fields,
 * clears the root's tag, stores this binding on the root and calls invalidateAll. There are no
 * variables or observed fields, so executeBindings has nothing to push into views and only clears
 * the flag.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDrawerBindingImpl extends LayoutDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is a bindings[] slot and must equal the index in the matching cast. For
        // example, R.id.mNscView maps to 14, so bindings[14] becomes mNscView, and
        // R.id.recyclerview maps to 16, so bindings[16] becomes recyclerview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csHeadRoot, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.imgDown, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.mCoorLayout, 7);
        sViewsWithIds.put(R.id.mAppBar, 8);
        sViewsWithIds.put(R.id.mCollLayou, 9);
        sViewsWithIds.put(R.id.ly_header, 10);
        sViewsWithIds.put(R.id.mainMoreRecycler, 11);
        sViewsWithIds.put(R.id.tvAddMail, 12);
        sViewsWithIds.put(R.id.tvMoreMail, 13);
        sViewsWithIds.put(R.id.mNscView, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 array slots: the root at 0 plus the sixteen ids mapped above at indexes 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.velrobex.mail.common.view.AvatarView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.ruffian.library.widget.RLinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is cast to RelativeLayout, so construction throws ClassCastException unless the
        // drawer's root element is one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag used during mapping before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 rather than 0 makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means either invalidateAll ran or the initial all-ones value has not
            // yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and true is returned; the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observed field exists whose
        // change could demand a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, since there is no data to copy into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
