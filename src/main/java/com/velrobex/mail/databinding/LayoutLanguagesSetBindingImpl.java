/*
 * Fills LayoutLanguagesSetBinding's view fields for the language-selection layout, whose root is a
 * LinearLayout, and tracks pending bindings with one dirty flag. Construction maps the five tagged
 * views into a six-slot array and hands them to the superclass. It then tags the root with this
 * binding and marks everything dirty. executeBindings only clears the flag, because nothing in
 * this layout is bound from data.
 */
package com.velrobex.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLanguagesSetBindingImpl extends LayoutLanguagesSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.ly_chinese, 2);
        sViewsWithIds.put(R.id.img_ch, 3);
        sViewsWithIds.put(R.id.ly_english, 4);
        sViewsWithIds.put(R.id.img_en, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutLanguagesSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the five mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLanguagesSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so imgCh comes from
        // slot 3 and lyChinese from slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 keeps hasPendingBindings true until executeBindings resets it to 0.
                // Reads and writes of the flag happen under the instance lock.
                mDirtyFlags = 0x1L;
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
        // Ignores both arguments and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
