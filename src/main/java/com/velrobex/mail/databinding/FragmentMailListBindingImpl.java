/*
 * Concrete binding for fragment_mail_list that locates each view once and keeps the included
 * layout's binding in step with this one. Two static tables tell mapBindings which array slot each
 * view with an id and the include go to, and the private constructor casts those slots into the
 * parent's fields. Change tracking runs through mDirtyFlags under synchronization on this:
 * invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and executeBindings
 * clears them and then runs the included binding's pending work. No variable values are stored, so
 * rebinding here comes down to rebinding the included layout.
 */
package com.velrobex.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMailListBindingImpl extends FragmentMailListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the include,
        // and slots 2 to 31 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The include sits inside the view at slot 0, and its pop_main_chooose binding goes to
        // slot 1, which the constructor casts to PopMainChoooseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"pop_main_chooose"},
            new int[] {1},
            new int[] {com.velrobex.mail.R.layout.pop_main_chooose});
        // Maps each view id to its slot. For example, R.id.cl_net goes to slot 18, and the
        // constructor passes bindings[18] as clNet.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrobex.mail.R.id.cl_head, 2);
        sViewsWithIds.put(com.velrobex.mail.R.id.cl_menu, 3);
        sViewsWithIds.put(com.velrobex.mail.R.id.iv_menu, 4);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_title_type, 5);
        sViewsWithIds.put(com.velrobex.mail.R.id.viewLineTop, 6);
        sViewsWithIds.put(com.velrobex.mail.R.id.tvSelectType, 7);
        sViewsWithIds.put(com.velrobex.mail.R.id.imgSelectDown, 8);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_title_manage, 9);
        sViewsWithIds.put(com.velrobex.mail.R.id.iv_scan, 10);
        sViewsWithIds.put(com.velrobex.mail.R.id.iv_search, 11);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_choose_all, 12);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_done, 13);
        sViewsWithIds.put(com.velrobex.mail.R.id.group_all_select, 14);
        sViewsWithIds.put(com.velrobex.mail.R.id.group_inbox, 15);
        sViewsWithIds.put(com.velrobex.mail.R.id.group_choose_mode, 16);
        sViewsWithIds.put(com.velrobex.mail.R.id.viewTopLine, 17);
        sViewsWithIds.put(com.velrobex.mail.R.id.cl_net, 18);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_net_error, 19);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_net_setting, 20);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_read_all, 21);
        sViewsWithIds.put(com.velrobex.mail.R.id.viewLineRead, 22);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_back_all, 23);
        sViewsWithIds.put(com.velrobex.mail.R.id.viewBackAll, 24);
        sViewsWithIds.put(com.velrobex.mail.R.id.group_choose_back_all, 25);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_unread, 26);
        sViewsWithIds.put(com.velrobex.mail.R.id.tv_view, 27);
        sViewsWithIds.put(com.velrobex.mail.R.id.refreshLayout, 28);
        sViewsWithIds.put(com.velrobex.mail.R.id.state, 29);
        sViewsWithIds.put(com.velrobex.mail.R.id.rv_main, 30);
        sViewsWithIds.put(com.velrobex.mail.R.id.iv_write, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled 32-slot array. The
        // call sits inside the this() argument because a constructor cannot run statements before
        // delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is observed as local field 0, which
        // onFieldChange handles. The arguments follow the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.noober.background.view.BLConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (com.velrobex.mail.databinding.PopMainChoooseBinding) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.drake.statelayout.StateLayout) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that the inflated layout left on the root; setRootTag below records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding and it rebinds in the same pass.
        setContainedBinding(this.managerMailBottomView);
        setRootTag(root);
        // Marks everything dirty at construction, so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag listed as null in the mapping below and stands for a full
                // rebind; the included binding is invalidated too, so both refresh together.
                mDirtyFlags = 0x2L;
        }
        managerMailBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what flushes it.
        if (managerMailBottomView.hasPendingBindings()) {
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
        // Passes the same owner to the included binding, so both use one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        managerMailBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the one observed field; any other id falls
        // through to false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeManagerMailBottomView((com.velrobex.mail.databinding.PopMainChoooseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerMailBottomView(com.velrobex.mail.databinding.PopMainChoooseBinding ManagerMailBottomView, int fieldId) {
        // fieldId 0 means every property of the child changed; setting 0x1 marks the included
        // binding dirty, and returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before any work runs, so a change that arrives
            // during execution sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, within this same pass.
        executeBindingsOn(managerMailBottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerMailBottomView
        flag 1 (0x2L): null
    flag mapping end*/
}
