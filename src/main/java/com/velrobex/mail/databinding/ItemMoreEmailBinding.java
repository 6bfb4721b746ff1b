/*
 * Exposes the two text views of the item_more_email layout as final fields, set once by the
 * constructor from the subclass that finds them. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal, with or without a parent, and bind wraps a view that
 * already holds it. Overloads without a component pass DataBindingUtil's default component.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMoreEmailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMoreMailName;

    @NonNull
    public final TextView tvMoreMailNumber;

    /**
     * Stores the two views in the order the subclass casts them from its bindings array.
     */
    public ItemMoreEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMoreMailName, TextView tvMoreMailNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoreMailName = tvMoreMailName;
        this.tvMoreMailNumber = tvMoreMailNumber;
    }

    @NonNull
    public static ItemMoreEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the layout params, and attachToRoot decides whether the inflated view joins
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMoreEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_more_email, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMoreEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the inflated view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMoreEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMoreEmailBinding>inflateInternal(inflater, R.layout.item_more_email, null, false, component);
    }

    public static ItemMoreEmailBinding bind(@NonNull View view) {
        // The binding is picked by the item_more_email layout id, so the view should be that
        // layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view's binding is of another type.
        return (ItemMoreEmailBinding)bind(component, view, R.layout.item_more_email);
    }
}
