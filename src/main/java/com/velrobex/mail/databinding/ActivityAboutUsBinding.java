/*
 * Gives typed access to six views of the activity_about_us layout: a plain View, three
 * RelativeLayouts, a LinearLayout and a TextView. Callers get an instance in one of two ways: they
 * inflate the layout through an inflate overload, or they wrap an already inflated view with bind.
 * Every path ends in a ViewDataBinding helper called with R.layout.activity_about_us. A concrete
 * subclass supplies the views to the constructor, and the public final fields never change after
 * that.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final View head;

    @NonNull
    public final RelativeLayout lyCheckEmailAgreement;

    @NonNull
    public final RelativeLayout lyCheckVersion;

    @NonNull
    public final RelativeLayout lyPersonalInfomationAgreement;

    @NonNull
    public final LinearLayout lyVersionInfo;

    @NonNull
    public final TextView tvVersion;

    /**
     * Each reference is stored once, so the fields stay valid for the life of the binding.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * watches.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, View head,
            RelativeLayout lyCheckEmailAgreement, RelativeLayout lyCheckVersion,
            RelativeLayout lyPersonalInfomationAgreement, LinearLayout lyVersionInfo, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.lyCheckEmailAgreement = lyCheckEmailAgreement;
        this.lyCheckVersion = lyCheckVersion;
        this.lyPersonalInfomationAgreement = lyPersonalInfomationAgreement;
        this.lyVersionInfo = lyVersionInfo;
        this.tvVersion = tvVersion;
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // Same as calling the two-argument overload with DataBindingUtil.getDefaultComponent().
        // The view is expected to come from the activity_about_us layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's
        // binding.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload below, which inflates with no parent
        // and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters, or nothing if root is null.
        return (ActivityAboutUsBinding)inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the result without a parent, so the caller must place
        // binding.getRoot() itself.
        return (ActivityAboutUsBinding)inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }
}
