/*
 * Finds and holds the views of layout_choose_contacts_list with no data bound. The static table
 * maps eight view ids to slots, mapBindings fills a 9-slot array from the root, and the
 * constructor gives slots 1 to 8 to the superclass fields while keeping slot 0 as the root
 * RelativeLayout. The only state is a dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChooseContactsListBindingImpl extends LayoutChooseContactsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slot numbers must match the constructor's bindings indices: R.id.recyclerview maps to 4
        // and bindings[4] becomes recyclerview. The same ids take different slots in
        // LayoutChooseContactsBindingImpl, where recyclerview is 7, so the two tables are not
        // interchangeable.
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

    public LayoutChooseContactsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover the root at 0 plus eight ids up to index 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutChooseContactsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here is watched.
        super(bindingComponent, root, 0
            , (BLTextView) bindings[8]
            , (EditText) bindings[3]
            , (View) bindings[1]
            , (ImageView) bindings[7]
            , (BLLinearLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 so hasPendingBindings is true until the first executeBindings.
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
