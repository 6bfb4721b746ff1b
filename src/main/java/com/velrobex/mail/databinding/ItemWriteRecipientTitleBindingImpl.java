/*
 * Binds a WriteRecipientBean to a recipient title row: the tvFirst title is shown only when the
 * bean's position is 0 and is set to GONE otherwise. Pending work is kept as bits in mDirtyFlags:
 * setM and onFieldChange add 0x1, invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then computes and applies the
 * visibility outside it. The bean is observed through slot 0, so its change notices come back
 * through onFieldChange with localFieldId 0.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.ui.mail.bean.WriteRecipientBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWriteRecipientTitleBindingImpl extends ItemWriteRecipientTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2; 0x1
     * means the bean changed and 0x2 means everything must be redone.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemWriteRecipientTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is
        // the TextView handed on as tvFirst.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemWriteRecipientTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirst.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even if no bean is ever set; with no bean the position
        // counts as 0, so the title starts visible.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setM((WriteRecipientBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable WriteRecipientBean M) {
        // The registration moves to the new bean before the field is stored, so the previous
        // bean's change notices stop reaching onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            // Tells listeners on this binding that variable 1 changed, then schedules
            // executeBindings.
            notifyPropertyChanged(1);
            super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, yet a pending 0x1 is still covered because
                // executeBindings tests 0x3 as a whole.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeM((WriteRecipientBean) object, fieldId);
    }

    // only a change of the whole bean (field id 0) marks it dirty
    private boolean onChangeM(WriteRecipientBean M, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change arriving later sets
            // fresh bits and brings another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WriteRecipientBean mM = this.mM;
        boolean isFirst = false;
        int tvFirstVisibility = 0;

        // Either bit in 0x3 forces a recompute. For example, position 0 gives isFirst true and
        // VISIBLE, position 4 gives GONE, and a null bean reads as 0 and gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ( mM == null ? 0 : mM.position) == 0
                isFirst = (mM != null ? mM.getPosition() : 0) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFirst) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the title is only shown on the first item
                tvFirstVisibility = isFirst ? View.VISIBLE : View.GONE;
        }
        // tvFirst is written only when a bit in 0x3 was pending, so a pass with nothing dirty
        // leaves it as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFirst.setVisibility(tvFirstVisibility);
        }
    }
}
