/*
 * Maps a large detail view tree onto 47 typed fields in one pass and accepts a single variable.
 * The public constructor asks mapBindings for a 48-slot array, with the root ConstraintLayout at
 * index 0 and each view listed in sViewsWithIds at the index paired with its id. The private
 * constructor casts slots 1 through 47, in order, to the types the base constructor expects, then
 * keeps the root as mboundView0 and tags it. setVariable routes the html id to setHtml.
 * mDirtyFlags, guarded by the object's lock, is what invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.velrobex.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrobex.mail.R;

public class ItemDetailInfoViewBindingImpl extends ItemDetailInfoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with an array slot; the slots run 1 to 47 with no gaps, leaving
        // 0 for the root, and that numbering must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.blChange, 2);
        sViewsWithIds.put(R.id.blDone, 3);
        sViewsWithIds.put(R.id.cl_attach, 4);
        sViewsWithIds.put(R.id.cl_attach_size, 5);
        sViewsWithIds.put(R.id.cl_hide, 6);
        sViewsWithIds.put(R.id.csDeentryView, 7);
        sViewsWithIds.put(R.id.csHeadRoot, 8);
        sViewsWithIds.put(R.id.cs_later_view, 9);
        sViewsWithIds.put(R.id.csPwdHintView, 10);
        sViewsWithIds.put(R.id.csPwdView, 11);
        sViewsWithIds.put(R.id.cs_webview_root, 12);
        sViewsWithIds.put(R.id.etPwd, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.imgDetailMore, 15);
        sViewsWithIds.put(R.id.imgFlagged, 16);
        sViewsWithIds.put(R.id.imgLate, 17);
        sViewsWithIds.put(R.id.iv_attached_tip, 18);
        sViewsWithIds.put(R.id.mAllRoot, 19);
        sViewsWithIds.put(R.id.recycler_attach, 20);
        sViewsWithIds.put(R.id.recycler_carbon, 21);
        sViewsWithIds.put(R.id.recycler_cc, 22);
        sViewsWithIds.put(R.id.recycler_recipient, 23);
        sViewsWithIds.put(R.id.tv_account, 24);
        sViewsWithIds.put(R.id.tv_attach_num, 25);
        sViewsWithIds.put(R.id.tv_carbon_tip, 26);
        sViewsWithIds.put(R.id.tv_cc_tip, 27);
        sViewsWithIds.put(R.id.tv_check_attach, 28);
        sViewsWithIds.put(R.id.tv_expand, 29);
        sViewsWithIds.put(R.id.tvLater, 30);
        sViewsWithIds.put(R.id.tvLaterTime, 31);
        sViewsWithIds.put(R.id.tv_nick_name, 32);
        sViewsWithIds.put(R.id.tvPwdHintContent, 33);
        sViewsWithIds.put(R.id.tvPwdTitle, 34);
        sViewsWithIds.put(R.id.tv_recipient_tip, 35);
        sViewsWithIds.put(R.id.tv_send, 36);
        sViewsWithIds.put(R.id.tv_send_account, 37);
        sViewsWithIds.put(R.id.tv_sent_tip, 38);
        sViewsWithIds.put(R.id.tvServicePwd, 39);
        sViewsWithIds.put(R.id.tv_size_tip, 40);
        sViewsWithIds.put(R.id.tvSure, 41);
        sViewsWithIds.put(R.id.tvTime, 42);
        sViewsWithIds.put(R.id.tv_time_detail, 43);
        sViewsWithIds.put(R.id.tv_time_detail_tip, 44);
        sViewsWithIds.put(R.id.viewLine, 45);
        sViewsWithIds.put(R.id.view_unread, 46);
        sViewsWithIds.put(R.id.web_view, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDetailInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 = root slot 0 plus the 47 mapped ids; if an id were added to sViewsWithIds without
        // raising this count, its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ItemDetailInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget class the base constructor expects at that position:
        // slot 1 to AvatarView, 13 to BLEditText, 20–23 to RecyclerView and 47 to
        // MailDetailWebView. If the inflated view at a slot has a different class, the constructor
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.velrobex.mail.common.view.AvatarView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.noober.background.view.BLConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.noober.background.view.BLConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.noober.background.view.BLEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.noober.background.view.BLTextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[45]
            , (com.noober.background.view.BLView) bindings[46]
            , (com.velrobex.mail.ui.mail.MailDetailWebView) bindings[47]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root tag is cleared here; setRootTag then stores this binding on the root so
        // bind or getBinding on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses only bit 0x1, then requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes only the html id to setHtml; the cast requires a MailDetailBean or null, and
        // anything else throws ClassCastException.
        if (com.velrobex.mail.BR.html == variableId) {
            setHtml((com.velrobex.mail.ui.mail.bean.MailDetailBean) variable);
        }
        else {
            // Any other id returns false to tell the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean reference in mHtml and does nothing else.
     */
    public void setHtml(@Nullable com.velrobex.mail.ui.mail.bean.MailDetailBean Html) {
        this.mHtml = Html;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the base class was given a count of 0), so no
        // local field id is matched.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so an invalidateAll that runs after the
            // copy sets the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
