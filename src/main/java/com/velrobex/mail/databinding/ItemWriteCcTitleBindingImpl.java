/*
 * Binds a WriteRecipientBean to the item_write_cc_title layout and shows the tvFirst title only
 * for the bean at position 0. With no id map, mapBindings fills a two-entry array with the root
 * ConstraintLayout in slot 0 and tvFirst in slot 1. setM registers the bean in observation slot 0,
 * marks bit 0x1 dirty, notifies property id 1 and requests a rebind, and a field 0 change of the
 * bean marks the same bit through onChangeM. executeBindings then sets the title's visibility from
 * the position.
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

public class ItemWriteCcTitleBindingImpl extends ItemWriteCcTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemWriteCcTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWriteCcTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Both views have their tags cleared once they are mapped into the array.
        this.mboundView0.setTag(null);
        this.tvFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind even before any bean is set, so the visibility is
                // written on the first pass.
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
        // Moves observation slot 0 from the previous bean to this one; passing null only drops the
        // old registration.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((WriteRecipientBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(WriteRecipientBean M, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleVisibility = 0;

        WriteRecipientBean m = mM;

        if ((dirtyFlags & 0x3L) != 0) {
                int position = 0;
                // A null bean falls back to position 0 and so shows the title; position 0 gives
                // VISIBLE, while position 1 or 3 gives GONE.
                if (m != null) {
                    position = m.getPosition();
                }

                // the title is shown only for the first position
                boolean isFirst = position == 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isFirst) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                titleVisibility = isFirst ? View.VISIBLE : View.GONE;
        }
        // Both bit 0x1 and bit 0x2 lead here, so invalidateAll and setM alike rewrite the
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFirst.setVisibility(titleVisibility);
        }
    }
}
