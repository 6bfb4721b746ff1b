/*
 * Concrete binding for item_add_file that shows the mask layer only when the bound FileBean's
 * select flag is true. setM and onFieldChange set dirty flag 0x1 and invalidateAll sets 0x2.
 * executeBindings takes a copy of the flags and clears them under the lock, then recomputes
 * clMask's visibility whenever either bit is set. The bean is registered as local field 0, so a
 * whole-object change notification from it leads back into the same pass.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddFileBindingImpl extends ItemAddFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_content needs an id lookup (slot 2); the mask (slot 1) and the root (slot 0) are
        // reached without this table.
        sViewsWithIds.put(R.id.iv_content, 2);
    }

    public ItemAddFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, which gives setM exactly one registration slot, index 0, for
        // the bean.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Both the mask and the root were located through their tags during mapping, so those tags
        // are cleared here.
        this.clMask.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh and alone triggers the visibility update,
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // variable id 1 is "m"
        if (1 == variableId) {
            setM((com.velrobex.mail.ui.mail.bean.FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.velrobex.mail.ui.mail.bean.FileBean M) {
        // Registering under index 0 ties the bean to onFieldChange case 0; the slot holds one bean
        // at a time.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the id of m, the same id that setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.velrobex.mail.ui.mail.bean.FileBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.velrobex.mail.ui.mail.bean.FileBean M, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; notifications for any
            // specific field id other than 0 are ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setM during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMSelect = false;
        com.velrobex.mail.ui.mail.bean.FileBean m = mM;
        int mboundView0VISIBLEView0GONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves mMSelect false, so the mask ends up GONE.
                if (m != null) {
                    // read m.select
                    mMSelect = m.getSelect();
                }
            // Bits 0x4 and 0x8 record which branch was taken; they are set only on the local copy
            // and nothing else in this pass reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.select ? View.VISIBLE : View.GONE
                mboundView0VISIBLEView0GONE = ((mMSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setM with a bean whose select is true leaves dirtyFlags at 0x1, 0x1 & 0x3 is
        // non-zero, mMSelect is true and clMask becomes VISIBLE; a later setM with select false
        // sets it to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clMask.setVisibility(mboundView0VISIBLEView0GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.select ? View.VISIBLE : View.GONE
        flag 3 (0x8L): m.select ? View.VISIBLE : View.GONE
    flag mapping end*/
}
