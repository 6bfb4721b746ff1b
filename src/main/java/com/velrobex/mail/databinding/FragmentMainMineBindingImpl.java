/*
 * Locates the "mine" screen's views and passes them to the parent binding's fields. A fixed
 * id-to-slot table drives a single tree walk into a 19-entry array, whose slots are cast and
 * handed over in the parent's parameter order. The root is then tagged with this binding and one
 * dirty bit is set. No variables or observed fields exist, so executeBindings only clears that
 * bit.
 */
package com.velrobex.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainMineBindingImpl extends FragmentMainMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 hold the listed ids and slot 0 holds the root, which is why mapBindings is
        // given 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 1);
        sViewsWithIds.put(R.id.rl_account, 2);
        sViewsWithIds.put(R.id.img_avatar, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.imgRightIcon, 6);
        sViewsWithIds.put(R.id.ly_email_setting, 7);
        sViewsWithIds.put(R.id.ly_general_setting, 8);
        sViewsWithIds.put(R.id.ly_message_reminder, 9);
        sViewsWithIds.put(R.id.img_no_use, 10);
        sViewsWithIds.put(R.id.ly_languages_set, 11);
        sViewsWithIds.put(R.id.ly_cache, 12);
        sViewsWithIds.put(R.id.tv_cache_size, 13);
        sViewsWithIds.put(R.id.ly_about_us, 14);
        sViewsWithIds.put(R.id.tv_version, 15);
        sViewsWithIds.put(R.id.ly_help_feedback, 16);
        sViewsWithIds.put(R.id.ly_degree_satisfaction, 17);
        sViewsWithIds.put(R.id.tv_login_out, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once and fills the slot array. With sIncludes null, every
        // entry is a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameters. For example, imgAvatar
        // gets bindings[3] because img_avatar maps to 3, and imgNoUse gets bindings[10]. A wrong
        // cast type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried, now that mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Leaves the dirty bit at 0x1, overwriting the all-ones initial value, and requests the
        // first rebind.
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
            // True from construction or invalidateAll until executeBindings runs, since nothing
            // else changes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set and the value is discarded.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the parent means no observed fields, so this always declines a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
