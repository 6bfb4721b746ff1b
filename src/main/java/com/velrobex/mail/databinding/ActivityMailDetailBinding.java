/*
 * Declares the typed view fields for the activity_mail_detail layout and the static entry points
 * that inflate or bind that layout through ViewDataBinding. Each inflate and bind overload without
 * a component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload calls inflateInternal or bind with the layout id and
 * casts the result back to this type. The constructor is the only place the 21 final view fields
 * are assigned.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.noober.background.view.BLConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMailDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBottomControl;

    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * clLate, clMore, clReply and clTransmit are typed BLConstraintLayout, unlike clHeader and
     * clBottomControl, which are plain ConstraintLayout.
     */
    @NonNull
    public final BLConstraintLayout clLate;

    @NonNull
    public final BLConstraintLayout clMore;

    @NonNull
    public final BLConstraintLayout clReply;

    @NonNull
    public final BLConstraintLayout clTransmit;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLate;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ImageView ivReply;

    @NonNull
    public final ImageView ivTransmit;

    @NonNull
    public final RecyclerView mMailDetailRecycler;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvLate;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTransmit;

    /**
     * Stores each view argument unchanged in the field of the same name, while _bindingComponent,
     * _root and _localFieldCount go only to ViewDataBinding. A subclass must pass the views in
     * exactly this parameter order, because several share a type and a swap would still compile.
     */
    public ActivityMailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBottomControl, ConstraintLayout clHeader, BLConstraintLayout clLate,
        BLConstraintLayout clMore, BLConstraintLayout clReply, BLConstraintLayout clTransmit,
        ImageView ivBack, ImageView ivLate, ImageView ivMore, ImageView ivNext,
        ImageView ivPrevious, ImageView ivReply, ImageView ivTransmit, RecyclerView mMailDetailRecycler,
        RecyclerView rvTags, NestedScrollView scrollView, TextView tvLate, TextView tvMore,
        TextView tvReply, TextView tvTitle, TextView tvTransmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomControl = clBottomControl;
        this.clHeader = clHeader;
        this.clLate = clLate;
        this.clMore = clMore;
        this.clReply = clReply;
        this.clTransmit = clTransmit;
        this.ivBack = ivBack;
        this.ivLate = ivLate;
        this.ivMore = ivMore;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.ivReply = ivReply;
        this.ivTransmit = ivTransmit;
        this.mMailDetailRecycler = mMailDetailRecycler;
        this.rvTags = rvTags;
        this.scrollView = scrollView;
        this.tvLate = tvLate;
        this.tvMore = tvMore;
        this.tvReply = tvReply;
        this.tvTitle = tvTitle;
        this.tvTransmit = tvTransmit;
    }

    /**
     * Binds a view already inflated from activity_mail_detail, using the default binding
     * component.
     */
    public static ActivityMailDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * As with LayoutInflater, a true attachToRoot adds the inflated hierarchy to root, and a null
     * root makes attachToRoot have no effect.
     */
    @NonNull
    public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMailDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view whose layout is activity_mail_detail.
        return (ActivityMailDetailBinding)bind(component, view, R.layout.activity_mail_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached hierarchy whose root layout
        // params are not resolved against any parent.
        return (ActivityMailDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mail_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMailDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mail_detail, root, attachToRoot, component);
    }
}
