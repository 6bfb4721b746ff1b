/*
 * Declares typed view handles for item_constact_detail_pic and the static ways to get a binding
 * for that layout. Each bind and inflate overload without a component adds DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload either inflates
 * R.layout.item_constact_detail_pic or binds an existing view, then casts the result to this type.
 * A subclass supplies the concrete views through the constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.noober.background.view.BLImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemConstactDetailPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final BLImageView imgPic;

    @NonNull
    public final LinearLayout llPicRoot;

    @NonNull
    public final TextView tvImgName;

    @NonNull
    public final TextView tvPicSize;

    @NonNull
    public final TextView tvTime;

    /**
     * Parameters arrive in alphabetical field order, not layout order. Three of them are
     * TextViews, so swapping those would still compile but point fields at the wrong views.
     */
    public ItemConstactDetailPicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgMore, BLImageView imgPic, LinearLayout llPicRoot,
        TextView tvImgName, TextView tvPicSize, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMore = imgMore;
        this.imgPic = imgPic;
        this.llPicRoot = llPicRoot;
        this.tvImgName = tvImgName;
        this.tvPicSize = tvPicSize;
        this.tvTime = tvTime;
    }

    /**
     * Binds an already inflated view. The cast inside the component overload assumes the view came
     * from item_constact_detail_pic.
     */
    public static ItemConstactDetailPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConstactDetailPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so the row is not attached and the XML root's layout attributes are
     * not applied against a parent.
     */
    @NonNull
    public static ItemConstactDetailPicBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are where the shorter ones end up; the component may be
     * null.
     */
    @Deprecated
    @NonNull
    public static ItemConstactDetailPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {

        return (ItemConstactDetailPicBinding)inflateInternal(inflater, R.layout.item_constact_detail_pic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemConstactDetailPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemConstactDetailPicBinding)inflateInternal(inflater, R.layout.item_constact_detail_pic, null, false, component);
    }

    @Deprecated
    public static ItemConstactDetailPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConstactDetailPicBinding)bind(component, view, R.layout.item_constact_detail_pic);
    }

}
