/*
 * Wires the OA contacts screen, including one nested binding for an included bottom-selection
 * layout. That nested binding is observed as local field 0. The parent's dirty state, lifecycle
 * owner, pending check and rebinding are all forwarded to it. Dirty bit 0x1 records a change
 * reported by the nested binding, and 0x2 records a full invalidation. executeBindings clears both
 * and then runs the nested binding's pending work.
 */
package com.velrobex.mail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.velrobex.mail.ui.contacts.indexbar.IndexBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOaConstactsBindingImpl extends FragmentOaConstactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, the nested binding at 1, and five views at 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the root (index 0) includes incloud_bottom_select_man_view and that its
        // binding goes into slot 1, so mapBindings builds that binding instead of storing a view
        // there.
        sIncludes.setIncludes(0, 
            new String[] {"incloud_bottom_select_man_view"},
            new int[] {1},
            new int[] {com.velrobex.mail.R.layout.incloud_bottom_select_man_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_top, 2);
        sViewsWithIds.put(R.id.viewOaLine, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.indexBar, 5);
        sViewsWithIds.put(R.id.tvSideBarHint, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOaConstactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOaConstactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the nested binding, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.velrobex.mail.databinding.IncloudBottomSelectManViewBinding) bindings[1]
            , (IndexBar) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Links the nested binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.bottomSelect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, flags go from all ones to 0x2. A later change reported by the
                // nested binding ORs in 0x1, giving 0x3, and executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so its views are rebound along with this layout's.
        bottomSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (bottomSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and discards the value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so any LiveData in the nested binding follows this screen's
        // lifecycle.
        bottomSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSelect((com.velrobex.mail.databinding.IncloudBottomSelectManViewBinding) object, fieldId);
        }
        return false;
    }

    // a change of the whole included binding marks flag 0 dirty
    private boolean onChangeBottomSelect(com.velrobex.mail.databinding.IncloudBottomSelectManViewBinding bottomSelect, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object. Other field ids return false
        // and request no rebind.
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
            // Flags are cleared under the lock before the nested binding runs, so a change
            // reported during that run sets fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings within this pass.
        executeBindingsOn(bottomSelect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSelect
        flag 1 (0x2L): null
    flag mapping end*/
}
