/*
 * Exposes the views of layout_bottom_main_view as final fields: three RelativeLayout groups
 * (rlMail, rlContants and rlMine), three ImageViews and three TextViews named to match them, plus
 * the llShadow LinearLayout. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Fields are set once in
 * the constructor, so they can be read as soon as inflate or bind returns.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutBottomMainViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgContants;

    @NonNull
    public final ImageView imgMail;

    @NonNull
    public final ImageView imgMine;

    @NonNull
    public final LinearLayout llShadow;

    @NonNull
    public final RelativeLayout rlContants;

    @NonNull
    public final RelativeLayout rlMail;

    @NonNull
    public final RelativeLayout rlMine;

    @NonNull
    public final TextView tvContants;

    @NonNull
    public final TextView tvMail;

    @NonNull
    public final TextView tvMine;


    /**
     * _localFieldCount sizes the observable slots in ViewDataBinding. Views must be passed in the
     * declared order, because several share a type and a swap would still compile.
     */
    public LayoutBottomMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgContants, ImageView imgMail, ImageView imgMine, LinearLayout llShadow
        , RelativeLayout rlContants, RelativeLayout rlMail, RelativeLayout rlMine, TextView tvContants
        , TextView tvMail, TextView tvMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContants = imgContants;
        this.imgMail = imgMail;
        this.imgMine = imgMine;
        this.llShadow = llShadow;
        this.rlContants = rlContants;
        this.rlMail = rlMail;
        this.rlMine = rlMine;
        this.tvContants = tvContants;
        this.tvMail = tvMail;
        this.tvMine = tvMine;
    }

    @NonNull
    public static LayoutBottomMainViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached and has no parent layout params
        // until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBottomMainViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return (LayoutBottomMainViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_main_view, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutBottomMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBottomMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutBottomMainViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_main_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutBottomMainViewBinding bind(@NonNull View view) {
        // The view is expected to be the root of layout_bottom_main_view, and the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBottomMainViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutBottomMainViewBinding)bind(bindingComponent, view, R.layout.layout_bottom_main_view);
    }
}
