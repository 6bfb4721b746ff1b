/*
 * Wires the common-web layout, including the layout_webview_empty include, to
 * ActivityCommonWebBinding and keeps the included binding in step with this one. The include table
 * makes mapBindings build the child binding in slot 2. The constructor registers it so its changes
 * reach onFieldChange under local id 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the child. In the dirty mask, bit 0x1 records a child change
 * and bit 0x2 a full invalidation.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers all five slots. setIncludes(0, ...) places the include inside the root
        // (slot 0) and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_webview_empty"},
            new int[] {2},
            new int[] {com.velrobex.mail.R.layout.layout_webview_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.web, 3);
        sViewsWithIds.put(R.id.btn_get, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommonWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root, head, include, web and btn_get.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for observing the included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[1]
            , (com.velrobex.mail.databinding.LayoutWebviewEmptyBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // This runs after super has assigned mEmptyRootView. Without it, child changes would never
        // call onFieldChange.
        setContainedBinding(this.mEmptyRootView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from 0x1, the child-change bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings rebind on the next pass.
        mEmptyRootView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the child has work, even when its own mask is zero.
        if (mEmptyRootView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both observe one lifecycle.
        mEmptyRootView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included binding, is tracked. Any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeMEmptyRootView((com.velrobex.mail.databinding.LayoutWebviewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMEmptyRootView(com.velrobex.mail.databinding.LayoutWebviewEmptyBinding MEmptyRootView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind. Other field ids change
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole mask is cleared whichever bits were set, because this binding has no
            // expressions of its own.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings, so a child change flagged by 0x1 is applied through
        // here.
        executeBindingsOn(mEmptyRootView);
    }
    /**
     * All bits set at first. The constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
