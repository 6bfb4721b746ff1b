/*
 * Exposes the views of the item_main_more_email layout as final fields, set once by the
 * constructor from the subclass that locates them. The static inflate methods build the layout and
 * its binding through ViewDataBinding.inflateInternal, and bind attaches a binding to a view
 * already holding this layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMainMoreEmailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout csThirdRoot;

    @NonNull
    public final ImageView imgSeleted;

    @NonNull
    public final TextView tvMoreMailName;

    @NonNull
    public final TextView tvMoreMailNumber;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * are stored as given, so their order must match what the subclass passes.
     */
    public ItemMainMoreEmailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout csThirdRoot,
            ImageView imgSeleted, TextView tvMoreMailName,
            TextView tvMoreMailNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csThirdRoot = csThirdRoot;
        this.imgSeleted = imgSeleted;
        this.tvMoreMailName = tvMoreMailName;
        this.tvMoreMailNumber = tvMoreMailNumber;
    }

    @NonNull
    public static ItemMainMoreEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params, and attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainMoreEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast to this type is inferred from the return type, so the layout id must belong to
        // this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_more_email, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainMoreEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached, with a null root and attach set to
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainMoreEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMainMoreEmailBinding>inflateInternal(inflater, R.layout.item_main_more_email, null, false, component);
    }

    /**
     * The binding is chosen by the item_main_more_email layout id, so the view should be the root
     * of that layout.
     */
    public static ItemMainMoreEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainMoreEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMainMoreEmailBinding)bind(component, view, R.layout.item_main_more_email);
    }
}
