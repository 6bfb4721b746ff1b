package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.velrobex.mail.common.view.AvatarView;
import com.velrobex.mail.ui.mail.MailDetailWebView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import u2bd.u2cau2ca_2;
import u2bd.u2ceu2ce_2;

/**
 * Holds the views of item_detail_info_view as public final fields. No observable fields or setters
 * exist, so callers update these views directly.
 */
public abstract class ItemDetailInfoViewBinding extends ViewDataBinding {

    @u2cau2ca_2
    public final AvatarView avatar;

    @u2cau2ca_2
    public final BLTextView blChange;

    @u2cau2ca_2
    public final BLTextView blDone;

    @u2cau2ca_2
    public final ConstraintLayout clAttach;

    @u2cau2ca_2
    public final ConstraintLayout clAttachSize;

    @u2cau2ca_2
    public final ConstraintLayout clHide;

    @u2cau2ca_2
    public final BLConstraintLayout csDeentryView;

    @u2cau2ca_2
    public final ConstraintLayout csHeadRoot;

    @u2cau2ca_2
    public final BLConstraintLayout csLaterView;

    @u2cau2ca_2
    public final ConstraintLayout csPwdHintView;

    @u2cau2ca_2
    public final ConstraintLayout csPwdView;

    @u2cau2ca_2
    public final ConstraintLayout csWebviewRoot;

    @u2cau2ca_2
    public final BLEditText etPwd;

    @u2cau2ca_2
    public final Guideline guideline;

    @u2cau2ca_2
    public final ImageView imgDetailMore;

    @u2cau2ca_2
    public final ImageView imgFlagged;

    @u2cau2ca_2
    public final ImageView imgLate;

    @u2cau2ca_2
    public final ImageView ivAttachedTip;

    @u2cau2ca_2
    public final ConstraintLayout mAllRoot;

    @u2cau2ca_2
    public final RecyclerView recyclerAttach;

    @u2cau2ca_2
    public final RecyclerView recyclerCarbon;

    @u2cau2ca_2
    public final RecyclerView recyclerCc;

    @u2cau2ca_2
    public final RecyclerView recyclerRecipient;

    @u2cau2ca_2
    public final TextView tvAccount;

    @u2cau2ca_2
    public final TextView tvAttachNum;

    @u2cau2ca_2
    public final TextView tvCarbonTip;

    @u2cau2ca_2
    public final TextView tvCcTip;

    @u2cau2ca_2
    public final TextView tvCheckAttach;

    @u2cau2ca_2
    public final TextView tvExpand;

    @u2cau2ca_2
    public final TextView tvLater;

    @u2cau2ca_2
    public final TextView tvLaterTime;

    @u2cau2ca_2
    public final TextView tvNickName;

    @u2cau2ca_2
    public final TextView tvPwdHintContent;

    @u2cau2ca_2
    public final TextView tvPwdTitle;

    @u2cau2ca_2
    public final TextView tvRecipientTip;

    @u2cau2ca_2
    public final TextView tvSend;

    @u2cau2ca_2
    public final TextView tvSendAccount;

    @u2cau2ca_2
    public final TextView tvSentTip;

    @u2cau2ca_2
    public final TextView tvServicePwd;

    @u2cau2ca_2
    public final TextView tvSizeTip;

    @u2cau2ca_2
    public final BLTextView tvSure;

    @u2cau2ca_2
    public final TextView tvTime;

    @u2cau2ca_2
    public final TextView tvTimeDetail;

    @u2cau2ca_2
    public final TextView tvTimeDetailTip;

    @u2cau2ca_2
    public final View viewLine;

    @u2cau2ca_2
    public final BLView viewUnread;

    @u2cau2ca_2
    public final MailDetailWebView webView;

    /**
     * All views are passed positionally in the order of the parameter list. Many share a type:
     * eleven ConstraintLayout or BLConstraintLayout, four RecyclerView, and over twenty TextView.
     * Swapping two of the same type still compiles but wires the wrong view to a field. Any
     * subclass must keep exactly this order.
     */
    public ItemDetailInfoViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AvatarView avatar, BLTextView blChange, BLTextView blDone,
        ConstraintLayout clAttach, ConstraintLayout clAttachSize, ConstraintLayout clHide,
        BLConstraintLayout csDeentryView, ConstraintLayout csHeadRoot,
        BLConstraintLayout csLaterView, ConstraintLayout csPwdHintView,
        ConstraintLayout csPwdView, ConstraintLayout csWebviewRoot, BLEditText etPwd,
        Guideline guideline, ImageView imgDetailMore, ImageView imgFlagged, ImageView imgLate,
        ImageView ivAttachedTip, ConstraintLayout mAllRoot, RecyclerView recyclerAttach,
        RecyclerView recyclerCarbon, RecyclerView recyclerCc, RecyclerView recyclerRecipient,
        TextView tvAccount, TextView tvAttachNum, TextView tvCarbonTip, TextView tvCcTip,
        TextView tvCheckAttach, TextView tvExpand, TextView tvLater, TextView tvLaterTime,
        TextView tvNickName, TextView tvPwdHintContent, TextView tvPwdTitle,
        TextView tvRecipientTip, TextView tvSend, TextView tvSendAccount, TextView tvSentTip,
        TextView tvServicePwd, TextView tvSizeTip, BLTextView tvSure, TextView tvTime,
        TextView tvTimeDetail, TextView tvTimeDetailTip, View viewLine, BLView viewUnread,
        MailDetailWebView webView) {
        // _localFieldCount fixes how many observed fields the base class tracks. It must be set
        // before any field here is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.blChange = blChange;
        this.blDone = blDone;
        this.clAttach = clAttach;
        this.clAttachSize = clAttachSize;
        this.clHide = clHide;
        this.csDeentryView = csDeentryView;
        this.csHeadRoot = csHeadRoot;
        this.csLaterView = csLaterView;
        this.csPwdHintView = csPwdHintView;
        this.csPwdView = csPwdView;
        this.csWebviewRoot = csWebviewRoot;
        this.etPwd = etPwd;
        this.guideline = guideline;
        this.imgDetailMore = imgDetailMore;
        this.imgFlagged = imgFlagged;
        this.imgLate = imgLate;
        this.ivAttachedTip = ivAttachedTip;
        this.mAllRoot = mAllRoot;
        this.recyclerAttach = recyclerAttach;
        this.recyclerCarbon = recyclerCarbon;
        this.recyclerCc = recyclerCc;
        this.recyclerRecipient = recyclerRecipient;
        this.tvAccount = tvAccount;
        this.tvAttachNum = tvAttachNum;
        this.tvCarbonTip = tvCarbonTip;
        this.tvCcTip = tvCcTip;
        this.tvCheckAttach = tvCheckAttach;
        this.tvExpand = tvExpand;
        this.tvLater = tvLater;
        this.tvLaterTime = tvLaterTime;
        this.tvNickName = tvNickName;
        this.tvPwdHintContent = tvPwdHintContent;
        this.tvPwdTitle = tvPwdTitle;
        this.tvRecipientTip = tvRecipientTip;
        this.tvSend = tvSend;
        this.tvSendAccount = tvSendAccount;
        this.tvSentTip = tvSentTip;
        this.tvServicePwd = tvServicePwd;
        this.tvSizeTip = tvSizeTip;
        this.tvSure = tvSure;
        this.tvTime = tvTime;
        this.tvTimeDetail = tvTimeDetail;
        this.tvTimeDetailTip = tvTimeDetailTip;
        this.viewLine = viewLine;
        this.viewUnread = viewUnread;
        this.webView = webView;
    }

    /**
     * Uses the default component. The view has to be the root of item_detail_info_view, not a
     * child of it.
     */
    public static ItemDetailInfoViewBinding bind(@u2cau2ca_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root at once. With false, root only
     * supplies layout params for the new root view.
     */
    @u2cau2ca_2
    public static ItemDetailInfoViewBinding inflate(@u2cau2ca_2 LayoutInflater inflater,
            @u2ceu2ce_2 ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root's layout_* attributes stay unapplied until the caller adds
     * it to a container.
     */
    @u2cau2ca_2
    public static ItemDetailInfoViewBinding inflate(@u2cau2ca_2 LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @u2cau2ca_2
    public static ItemDetailInfoViewBinding inflate(@u2cau2ca_2 LayoutInflater inflater,
            @u2ceu2ce_2 ViewGroup root, boolean attachToRoot,
            @u2ceu2ce_2 Object component) {

        // The cast relies on R.layout.item_detail_info_view being the layout paired with this
        // class. Pointing it at another layout gives a ClassCastException or a mismatched binding.
        return (ItemDetailInfoViewBinding)inflateInternal(inflater, R.layout.item_detail_info_view, root, attachToRoot, component);
    }

    @Deprecated
    @u2cau2ca_2
    public static ItemDetailInfoViewBinding inflate(@u2cau2ca_2 LayoutInflater inflater,
            @u2ceu2ce_2 Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ItemDetailInfoViewBinding)inflateInternal(inflater, R.layout.item_detail_info_view, null, false, component);
    }

    @Deprecated
    public static ItemDetailInfoViewBinding bind(@u2cau2ca_2 View view, @u2ceu2ce_2 Object component) {
        // Reuses the binding already attached to the view if there is one; otherwise it builds one
        // for this layout. A view from another layout is rejected.
        return (ItemDetailInfoViewBinding)bind(component, view, R.layout.item_detail_info_view);
    }

}
