/*
 * Maps the mail-writing layout's views to typed fields; there are no bound variables or
 * expressions. The public constructor calls mapBindings to collect the root plus 42 views with ids
 * into a 43-slot array. The private constructor then casts each slot to its view type and passes
 * the results to the parent. mDirtyFlags, guarded by synchronized(this), is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. With nothing to bind, a rebind pass only resets the flag.
 */
package com.velrobex.mail.databinding;

import android.view.View;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMailWriteBindingImpl extends ActivityMailWriteBinding {

    /**
     * The layout has no include tags, so mapBindings receives null here and creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the array that mapBindings fills. Slot 0 is
        // the root, so these slots run from 1 to 42, one below the 43 passed to mapBindings.
        // Adding a view needs a new slot here, a larger count in the constructor and a new cast in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.cl_recipient, 6);
        sViewsWithIds.put(R.id.rv_recipient, 7);
        sViewsWithIds.put(R.id.iv_add_recipient, 8);
        sViewsWithIds.put(R.id.iv_recipient_down, 9);
        sViewsWithIds.put(R.id.line_recipient, 10);
        sViewsWithIds.put(R.id.cl_cc, 11);
        sViewsWithIds.put(R.id.tv_cc_title, 12);
        sViewsWithIds.put(R.id.tv_cc, 13);
        sViewsWithIds.put(R.id.iv_cc_down, 14);
        sViewsWithIds.put(R.id.rv_cc, 15);
        sViewsWithIds.put(R.id.iv_add_cc, 16);
        sViewsWithIds.put(R.id.line_add_cc, 17);
        sViewsWithIds.put(R.id.rv_carbon, 18);
        sViewsWithIds.put(R.id.iv_add_carbon, 19);
        sViewsWithIds.put(R.id.line_carbon, 20);
        sViewsWithIds.put(R.id.line_cc, 21);
        sViewsWithIds.put(R.id.cl_sent, 22);
        sViewsWithIds.put(R.id.tv_sent_title, 23);
        sViewsWithIds.put(R.id.tv_sent, 24);
        sViewsWithIds.put(R.id.line_sent, 25);
        sViewsWithIds.put(R.id.cl_subject, 26);
        sViewsWithIds.put(R.id.tv_subjects_title, 27);
        sViewsWithIds.put(R.id.et_subjects, 28);
        sViewsWithIds.put(R.id.iv_add_attach, 29);
        sViewsWithIds.put(R.id.line_subject, 30);
        sViewsWithIds.put(R.id.cl_attach, 31);
        sViewsWithIds.put(R.id.iv_attached_tip, 32);
        sViewsWithIds.put(R.id.tv_size_tip, 33);
        sViewsWithIds.put(R.id.recycler_attachment, 34);
        sViewsWithIds.put(R.id.web_content_root, 35);
        sViewsWithIds.put(R.id.web_content, 36);
        sViewsWithIds.put(R.id.cl_bottom, 37);
        sViewsWithIds.put(R.id.iv_urgent, 38);
        sViewsWithIds.put(R.id.iv_receipt, 39);
        sViewsWithIds.put(R.id.iv_mail_time, 40);
        sViewsWithIds.put(R.id.iv_mail_pw, 41);
        sViewsWithIds.put(R.id.iv_mail_text, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public ActivityMailWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id appears in
        // sViewsWithIds at its slot; the filled array goes to the private constructor.
        this(bindings, root, mapBindings(bindings, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityMailWriteBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // localFieldCount is 0 because no observable fields are tracked. Each cast reads a fixed
        // slot: for example, slot 28 is et_subjects as an EditText and slot 4 is tv_send as a
        // BLTextView. If the layout changes a view's type, the cast throws ClassCastException
        // here.
        super(bindings, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[26]
            , (android.widget.EditText) bindingComponents[28]
            , (android.widget.ImageView) bindingComponents[29]
            , (android.widget.ImageView) bindingComponents[19]
            , (android.widget.ImageView) bindingComponents[16]
            , (android.widget.ImageView) bindingComponents[8]
            , (android.widget.ImageView) bindingComponents[32]
            , (android.widget.ImageView) bindingComponents[14]
            , (android.widget.ImageView) bindingComponents[41]
            , (android.widget.ImageView) bindingComponents[42]
            , (android.widget.ImageView) bindingComponents[40]
            , (android.widget.ImageView) bindingComponents[39]
            , (android.widget.ImageView) bindingComponents[9]
            , (android.widget.ImageView) bindingComponents[38]
            , (android.view.View) bindingComponents[17]
            , (android.view.View) bindingComponents[20]
            , (android.view.View) bindingComponents[21]
            , (android.view.View) bindingComponents[10]
            , (android.view.View) bindingComponents[25]
            , (android.view.View) bindingComponents[30]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[34]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[18]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[15]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.TextView) bindingComponents[13]
            , (android.widget.TextView) bindingComponents[12]
            , (com.noober.background.view.BLTextView) bindingComponents[4]
            , (android.widget.TextView) bindingComponents[24]
            , (android.widget.TextView) bindingComponents[23]
            , (android.widget.TextView) bindingComponents[33]
            , (android.widget.TextView) bindingComponents[27]
            , (android.widget.TextView) bindingComponents[2]
            , (com.velrobex.mail.ui.mail.MailEditWebView) bindingComponents[36]
            , (android.widget.FrameLayout) bindingComponents[35]
            );
        // Slot 0 is the root ConstraintLayout, kept in a private field because the parent receives
        // no field for it.
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        // Clears the tag the layout left on the root so it is not read as a binding marker later;
        // setRootTag then attaches this binding to root.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, which executes as soon as super returns, so
        // the 0x1 set here is the value that stands until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with a rebind that reads or clears the flag on
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // Neither argument is stored, and the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change can
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no view properties to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
