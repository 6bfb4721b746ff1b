/*
 * Binds the activity_message_reminder layout, which has thirteen child views with ids and no
 * variables. The static table assigns each id a slot from 1 to 13. The constructor maps the view
 * tree once into a 14-slot array and passes slots 1 to 13 in order to the base class, then keeps
 * the root ConstraintLayout, tags it and marks the binding dirty. executeBindings only clears the
 * dirty flags, which every method touches under this object's lock.
 */
package com.velrobex.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrobex.mail.R;

public class ActivityMessageReminderBindingImpl extends ActivityMessageReminderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in table order and must match the base constructor's parameter order: head 1,
        // five RelativeLayout rows 2 to 6, two Switches 7 and 8, and five TextViews 9 to 13.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.ly_more_notice_set, 2);
        sViewsWithIds.put(R.id.ly_new_email_notice, 3);
        sViewsWithIds.put(R.id.ly_notice_voice_tips, 4);
        sViewsWithIds.put(R.id.ly_receive_new_msg, 5);
        sViewsWithIds.put(R.id.ly_system_notice, 6);
        sViewsWithIds.put(R.id.sw_message_reminder, 7);
        sViewsWithIds.put(R.id.sw_system_notice, 8);
        sViewsWithIds.put(R.id.tv_sys_title, 9);
        sViewsWithIds.put(R.id.tv_sys_title2, 10);
        sViewsWithIds.put(R.id.tv_system_title, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tv_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMessageReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the root at slot 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMessageReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout uses; slot 1 is passed as a plain View,
        // and a view of another type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed above is 0, so
        // every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
