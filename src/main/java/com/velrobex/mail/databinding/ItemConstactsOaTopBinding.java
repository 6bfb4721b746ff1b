/*
 * Holds the arrow image and name text of item_constacts_oa_top and offers static ways to create or
 * attach the binding. The short bind and inflate overloads add DataBindingUtil's default component
 * and defer to deprecated overloads that take the component explicitly. Those call inflateInternal
 * with the layout id, or bind an existing view, and then cast to this type.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemConstactsOaTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvName;

    /**
     * The subclass passes ivArrow and then tvName. Both fields are final and stay fixed after
     * this.
     */
    public ItemConstactsOaTopBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivArrow, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvName = tvName;
    }

    public static ItemConstactsOaTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot only has an effect when root is non-null, because LayoutInflater ignores it
     * otherwise.
     */
    @NonNull
    public static ItemConstactsOaTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConstactsOaTopBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConstactsOaTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {

        return (ItemConstactsOaTopBinding)inflateInternal(inflater, R.layout.item_constacts_oa_top, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemConstactsOaTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemConstactsOaTopBinding)inflateInternal(inflater, R.layout.item_constacts_oa_top, null, false, component);
    }

    /**
     * Both bind overloads cast the result, so they assume the view was built from
     * item_constacts_oa_top.
     */
    @Deprecated
    public static ItemConstactsOaTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConstactsOaTopBinding)bind(component, view, R.layout.item_constacts_oa_top);
    }

}
