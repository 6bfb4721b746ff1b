/*
 * Binds the activity_mine_group layout, which holds two plain views and one included layout with
 * its own binding. The static tables put the root at slot 0, the two views with ids at slots 1 and
 * 2, and the include at slot 3. The constructor casts these slots into the parent's fields and
 * attaches the nested binding as a child. Invalidation, pending checks, the lifecycle owner and
 * rebinds are all passed on to the nested binding, and its change notifications mark this binding
 * dirty.
 */
package com.velrobex.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrobex.mail.R;

public class ActivityMineGroupBindingImpl extends ActivityMineGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 0 (the root), and its binding goes into slot 3,
        // which is why both IncludedLayouts and the bindings array are sized 4.
        sIncludes.setIncludes(0, 
            new String[] {"incloud_bottom_select_man_view"},
            new int[] {3},
            new int[] {R.layout.incloud_bottom_select_man_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csAddGroup, 1);
        sViewsWithIds.put(R.id.mineGroupRecycler, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMineGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for bottomSelect, and onFieldChange
        // relies on that numbering.
        super(bindingComponent, root, 1
            , (com.velrobex.mail.databinding.IncloudBottomSelectManViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The nested binding is registered as a child so that its changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.bottomSelect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a change in the nested binding. For
                // example, invalidateAll gives 0x2, a later nested change ORs in 0x1 to make 0x3,
                // and executeBindings resets the value to 0.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are 0.
        if (bottomSelect.hasPendingBindings()) {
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
        // Passing the owner on keeps the nested binding observing under the same lifecycle as its
        // container.
        bottomSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the only one that exists; any other id returns false, which
                // means no rebind is needed.
                return onChangeBottomSelect((IncloudBottomSelectManViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSelect(IncloudBottomSelectManViewBinding bottomSelect, int fieldId) {
        // Only fieldId 0 sets the nested-change bit; any other field id reported by the nested
        // binding is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The nested binding's pending work runs after this binding's flags have been cleared.
        executeBindingsOn(bottomSelect);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
