/*
 * Binds a WriteRecipientBean to the item_write_cc_edit layout, whose root view is the EditText
 * itself, and shows the input only past a set position. setM registers the bean in observation
 * slot 0, marks bit 0x1 dirty, notifies property id 1 and requests a rebind; a later change on
 * field 0 of the bean marks the same bit through onChangeM. executeBindings copies and clears the
 * flags under the lock. Then, if bit 0x1 or 0x2 is set, it reads getPosition and sets the input's
 * visibility from it.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.ui.mail.bean.WriteRecipientBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWriteCcEditBindingImpl extends ItemWriteCcEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills only slot 0, the root, which the constructor casts to
        // EditText.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ItemWriteCcEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWriteCcEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[0]
            );
        // Clears the tag left on the root once it has been mapped.
        this.editInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Moves observation slot 0 to the new bean, so later field changes of this bean, and no
        // longer of the previous one, reach onFieldChange.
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
            // Copying and clearing under the lock lets setM or onChangeM mark new changes during
            // the view update without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inputVisibility = 0;

        WriteRecipientBean m = mM;

        if ((dirtyFlags & 0x3L) != 0) {
                int position = 0;
                // A null bean counts as position 0, so the input is hidden; for example, position
                // 0 or 1 gives GONE and position 2 gives VISIBLE.
                if (m != null) {
                    position = m.getPosition();
                }

                // the input is shown only for positions after 1
                boolean showInput = position > 1;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (showInput) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                inputVisibility = showInput ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.editInput.setVisibility(inputVisibility);
        }
    }
}
