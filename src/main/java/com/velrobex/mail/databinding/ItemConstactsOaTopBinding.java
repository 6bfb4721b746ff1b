package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import u2bd.u2cau2ca_2;
import u2bd.u2ceu2ce_2;

/**
 * Exposes ivArrow and tvName from item_constacts_oa_top. Both are fixed at construction.
 */
public abstract class ItemConstactsOaTopBinding extends ViewDataBinding {

    @u2cau2ca_2
    public final ImageView ivArrow;

    @u2cau2ca_2
    public final TextView tvName;

    /**
     * The order ivArrow, tvName must match what subclasses pass positionally.
     */
    public ItemConstactsOaTopBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivArrow, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvName = tvName;
    }

    /**
     * Shortcut that uses the default component. The view must be the root of
     * item_constacts_oa_top.
     */
    public static ItemConstactsOaTopBinding bind(@u2cau2ca_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @u2cau2ca_2
    public static ItemConstactsOaTopBinding inflate(@u2cau2ca_2 LayoutInflater inflater,
            @u2ceu2ce_2 ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's layout_* attributes are not resolved.
     */
    @u2cau2ca_2
    public static ItemConstactsOaTopBinding inflate(@u2cau2ca_2 LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @u2cau2ca_2
    public static ItemConstactsOaTopBinding inflate(@u2cau2ca_2 LayoutInflater inflater,
            @u2ceu2ce_2 ViewGroup root, boolean attachToRoot,
            @u2ceu2ce_2 Object component) {

        // The result is cast to this type, so the layout id and the class must stay paired.
        return (ItemConstactsOaTopBinding)inflateInternal(inflater, R.layout.item_constacts_oa_top, root, attachToRoot, component);
    }

    @Deprecated
    @u2cau2ca_2
    public static ItemConstactsOaTopBinding inflate(@u2cau2ca_2 LayoutInflater inflater,
            @u2ceu2ce_2 Object component) {
        return (ItemConstactsOaTopBinding)inflateInternal(inflater, R.layout.item_constacts_oa_top, null, false, component);
    }

    @Deprecated
    public static ItemConstactsOaTopBinding bind(@u2cau2ca_2 View view, @u2ceu2ce_2 Object component) {
        // Fails for a view that is not the root of item_constacts_oa_top.
        return (ItemConstactsOaTopBinding)bind(component, view, R.layout.item_constacts_oa_top);
    }

}
