/*
 * Binds the four views with ids in activity_media_play; there are no variables or expressions.
 * mapBindings fills five slots, with the root at 0 and the four views at 1 to 4, and the private
 * constructor casts them into the parent's fields. mDirtyFlags is set by invalidateAll and cleared
 * by executeBindings, which has nothing else to do.
 */
package com.velrobex.mail.databinding;

import android.view.View;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMediaPlayBindingImpl extends ActivityMediaPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so no nested binding is created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the 5 passed to mapBindings, or the array lookup fails.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.ly_content, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.btn_feedback, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public ActivityMediaPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMediaPlayBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The arguments follow the parent's parameter order, not slot order: btn_feedback sits in
        // slot 4 but is passed first.
        super(bindings, root, 0
            , (com.noober.background.view.BLButton) bindingComponents[4]
            , (android.view.View) bindingComponents[1]
            , (android.widget.LinearLayout) bindingComponents[2]
            , (android.widget.VideoView) bindingComponents[3]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        // Removes the root's layout tag before setRootTag links root to this binding.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value means a rebind is due.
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
        // The local field count is 0, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
