/*
 * Concrete binding for activity_add_contacts. It walks the inflated tree once, collecting 23 id'd
 * views plus the root ConstraintLayout into an array, and passes them in parameter order to the
 * parent constructor. No variables or observable fields exist, so binding work reduces to a single
 * dirty flag. invalidateAll sets it in the constructor, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddContactsBindingImpl extends ActivityAddContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed array slot, running 1 to 23 in the order the ids are listed.
        // Slot 0 is the root, which is matched without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.rlAvatar, 2);
        sViewsWithIds.put(R.id.img_avatar, 3);
        sViewsWithIds.put(R.id.rlName, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.viewNameLine, 7);
        sViewsWithIds.put(R.id.rlMail, 8);
        sViewsWithIds.put(R.id.tvMail, 9);
        sViewsWithIds.put(R.id.etMail, 10);
        sViewsWithIds.put(R.id.viewMailLine, 11);
        sViewsWithIds.put(R.id.rlPhone, 12);
        sViewsWithIds.put(R.id.tvPhone, 13);
        sViewsWithIds.put(R.id.etPhone, 14);
        sViewsWithIds.put(R.id.viewPhoneLine, 15);
        sViewsWithIds.put(R.id.rlGroup, 16);
        sViewsWithIds.put(R.id.tvGroup, 17);
        sViewsWithIds.put(R.id.tvGroupContent, 18);
        sViewsWithIds.put(R.id.viewGroupLine, 19);
        sViewsWithIds.put(R.id.rlRemarks, 20);
        sViewsWithIds.put(R.id.tvRemarks, 21);
        sViewsWithIds.put(R.id.etRemasker, 22);
        sViewsWithIds.put(R.id.viewRemarksLine, 23);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAddContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the root slot plus 23 mapped ids. Mapping another id requires raising
        // this size, or its slot would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. For example, etMail is the first view parameter
        // and reads bindings[10], because R.id.etMail was mapped to 10; head reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.view.View) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            );
        // The root has no entry in sViewsWithIds, so it is always slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, and then setRootTag stores this binding on the root so a
        // later lookup on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which will clear the flag again.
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
            // Reports success for every variable id, although nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag inside the same lock used by invalidateAll and hasPendingBindings,
            // so each reads a whole value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
