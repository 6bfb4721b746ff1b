/*
 * Builds the main screen binding from activity_main and wires in two included layouts as child
 * bindings. mapBindings fills five slots, and the include table places the drawer binding at slot
 * 3 and the bottom bar binding at slot 2. This class passes lifecycle, invalidation, pending
 * checks and execution on to both children. mDirtyFlags holds one bit per source: 0x1 for a drawer
 * change, 0x2 for a bottom bar change, and 0x4 for a full invalidation.
 */
package com.velrobex.mail.databinding;

import android.view.View;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five entries, one per slot, though only slots 0 and 1 contain includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Includes under slot 0, the root DrawerLayout: layout_drawer becomes slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_drawer"},
            new int[] {3},
            new int[] {R.layout.layout_drawer});
        // Includes under slot 1, the LinearLayout: layout_bottom_main_view becomes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_main_view"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_main_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainVp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // localFieldCount is 2, one per child binding. The drawer is local field 0 and the bottom
        // bar is local field 1, which is the numbering onFieldChange switches on.
        super(bindings, root, 2
            , (com.velrobex.mail.databinding.LayoutBottomMainViewBinding) bindingComponents[2]
            , (com.velrobex.mail.databinding.LayoutDrawerBinding) bindingComponents[3]
            , (androidx.viewpager2.widget.ViewPager2) bindingComponents[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindingComponents[0]
            );
        // Makes this binding the parent of both children, so their rebind requests go through it.
        setContainedBinding(this.bomNaviView);
        setContainedBinding(this.drawer);
        this.boundLinearLayout = (android.widget.LinearLayout) bindingComponents[1];
        this.boundLinearLayout.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so the next pass rebinds them too.
        bomNaviView.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if this binding or either child still has work.
        if (bomNaviView.hasPendingBindings()) {
            return true;
        }
        if (drawer.hasPendingBindings()) {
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
        // Both children receive the same owner, so they observe under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bomNaviView.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawer((com.velrobex.mail.databinding.LayoutDrawerBinding) object, fieldId);
            case 1 :
                return onChangeBomNaviView((com.velrobex.mail.databinding.LayoutBottomMainViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBomNaviView(com.velrobex.mail.databinding.LayoutBottomMainViewBinding binding, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id from the child is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawer(com.velrobex.mail.databinding.LayoutDrawerBinding binding, int fieldId) {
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
            // The flags are cleared under the lock first, and then each child runs its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bomNaviView);
        executeBindingsOn(drawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
