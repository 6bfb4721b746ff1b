/*
 * Declares view handles for item_detail_info_view together with one bindable property, html, of
 * type MailDetailBean. The constructor takes view references from a subclass in a fixed order and
 * stores each one in a public final field. setHtml is abstract, so the subclass decides how a new
 * bean is kept and shown; getHtml reads the shared mHtml field back. Static bind and inflate
 * overloads without a component add DataBindingUtil's default component and forward to deprecated
 * overloads. Those inflate the layout or bind an existing view, then cast the result to this type.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.velrobex.mail.common.view.AvatarView;
import com.velrobex.mail.ui.mail.MailDetailWebView;
import com.velrobex.mail.ui.mail.bean.MailDetailBean;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDetailInfoViewBinding extends ViewDataBinding {

    /**
     * All view fields are public and final. They are set once in the constructor, and callers
     * reach the widgets directly through them.
     */
    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final BLTextView blChange;

    @NonNull
    public final BLTextView blDone;

    @NonNull
    public final ConstraintLayout clAttach;

    @NonNull
    public final ConstraintLayout clAttachSize;

    @NonNull
    public final ConstraintLayout clHide;

    @NonNull
    public final BLConstraintLayout csDeentryView;

    @NonNull
    public final ConstraintLayout csHeadRoot;

    @NonNull
    public final BLConstraintLayout csLaterView;

    @NonNull
    public final ConstraintLayout csPwdHintView;

    @NonNull
    public final ConstraintLayout csPwdView;

    @NonNull
    public final ConstraintLayout csWebviewRoot;

    @NonNull
    public final BLEditText etPwd;

    /**
     * The Guideline is kept as a field like any other view, even though a ConstraintLayout
     * guideline draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgDetailMore;

    @NonNull
    public final ImageView imgFlagged;

    @NonNull
    public final ImageView imgLate;

    @NonNull
    public final ImageView ivAttachedTip;

    @NonNull
    public final ConstraintLayout mAllRoot;

    @NonNull
    public final RecyclerView recyclerAttach;

    @NonNull
    public final RecyclerView recyclerCarbon;

    @NonNull
    public final RecyclerView recyclerCc;

    @NonNull
    public final RecyclerView recyclerRecipient;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAttachNum;

    @NonNull
    public final TextView tvCarbonTip;

    @NonNull
    public final TextView tvCcTip;

    @NonNull
    public final TextView tvCheckAttach;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvLater;

    @NonNull
    public final TextView tvLaterTime;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPwdHintContent;

    @NonNull
    public final TextView tvPwdTitle;

    @NonNull
    public final TextView tvRecipientTip;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSendAccount;

    @NonNull
    public final TextView tvSentTip;

    @NonNull
    public final TextView tvServicePwd;

    @NonNull
    public final TextView tvSizeTip;

    @NonNull
    public final BLTextView tvSure;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeDetail;

    @NonNull
    public final TextView tvTimeDetailTip;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final BLView viewUnread;

    /**
     * Declared with the MailDetailWebView type, so callers get its own methods without casting.
     */
    @NonNull
    public final MailDetailWebView webView;

    /**
     * Parameters follow the alphabetical order of the fields, not their place in the layout. Many
     * share a type such as TextView or ConstraintLayout, so a reordered argument list would
     * compile yet bind the wrong widgets.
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
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes the
        // count it tracks.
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

    @Bindable
    protected MailDetailBean mHtml;

    /**
     * Abstract, so the implementing subclass decides how a new bean reaches mHtml and the views.
     * The annotation allows null.
     */
    public abstract void setHtml(@Nullable MailDetailBean html);

    /**
     * Returns mHtml as it stands, so it is null before any assignment and does no work of its own.
     */
    @Nullable
    public MailDetailBean getHtml() {
        return mHtml;
    }

    /**
     * Binds an existing view with the default component. The cast in the component overload
     * assumes the view was inflated from item_detail_info_view.
     */
    public static ItemDetailInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot only has an effect with a non-null root, because LayoutInflater ignores it
     * otherwise.
     */
    @NonNull
    public static ItemDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root view is left unattached and its layout attributes are not applied
     * against a parent.
     */
    @NonNull
    public static ItemDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_detail_info_view through inflateInternal with the given component, which may
     * be null. The shorter inflate overloads end up here.
     */
    @Deprecated
    @NonNull
    public static ItemDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {

        return (ItemDetailInfoViewBinding)inflateInternal(inflater, R.layout.item_detail_info_view, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, but with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemDetailInfoViewBinding)inflateInternal(inflater, R.layout.item_detail_info_view, null, false, component);
    }

    /**
     * Calls the parent's component-aware bind with this layout's id, then casts. The shorter bind
     * overload ends up here.
     */
    @Deprecated
    public static ItemDetailInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailInfoViewBinding)bind(component, view, R.layout.item_detail_info_view);
    }

}
