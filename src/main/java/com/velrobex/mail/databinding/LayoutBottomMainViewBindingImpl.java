/*
 * Finds and holds the views of layout_bottom_main_view without binding any data. The static table
 * maps each view id to a slot, mapBindings fills an 11-slot array from the root, and the
 * constructor hands slots 1 to 10 to the superclass fields while keeping slot 0 as the root
 * CardView. With no variables or observed fields, the only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBottomMainViewBindingImpl extends LayoutBottomMainViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indices read in the constructor: R.id.imgMail maps
        // to 3 and bindings[3] becomes imgMail. Changing one side alone gives the wrong view or a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llShadow, 1);
        sViewsWithIds.put(R.id.rlMail, 2);
        sViewsWithIds.put(R.id.imgMail, 3);
        sViewsWithIds.put(R.id.tvMail, 4);
        sViewsWithIds.put(R.id.rlContants, 5);
        sViewsWithIds.put(R.id.imgContants, 6);
        sViewsWithIds.put(R.id.tvContants, 7);
        sViewsWithIds.put(R.id.rlMine, 8);
        sViewsWithIds.put(R.id.imgMine, 9);
        sViewsWithIds.put(R.id.tvMine, 10);
    }

    public LayoutBottomMainViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the root at 0 plus the ten ids, whose largest index is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutBottomMainViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, as no field of this layout is watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
