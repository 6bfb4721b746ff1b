/*
 * Gives typed access to ten views of the activity_add_mail_step1 layout: two EditTexts, three
 * ImageViews, two TextViews and three plain Views. An instance comes either from inflating the
 * layout through one of the inflate overloads or from wrapping an already inflated view with bind.
 * Both routes hand R.layout.activity_add_mail_step1 to a ViewDataBinding helper. The concrete
 * subclass provides the view references to the constructor, and they are not reassigned
 * afterwards.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAddMailStep1Binding extends ViewDataBinding {

    /**
     * Declared as a TextView, so any click handling is set on it like on any other view.
     */
    @NonNull
    public final TextView btnAdd;

    /**
     * btnDelEmail, btnDelPwd and btnShowPwd are ImageViews, not Button instances.
     */
    @NonNull
    public final ImageView btnDelEmail;

    @NonNull
    public final ImageView btnDelPwd;

    @NonNull
    public final ImageView btnShowPwd;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final View head;

    @NonNull
    public final TextView tvManual;

    /**
     * viewEmail and viewPwd are plain Views with no widget-specific API.
     */
    @NonNull
    public final View viewEmail;

    @NonNull
    public final View viewPwd;

    /**
     * Parameters follow alphabetical order of the field names, and the subclass must pass its
     * views in this same order. A mismatch puts views in the wrong fields, or fails a cast when
     * the types differ.
     */
    public ActivityAddMailStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd,
            ImageView btnDelEmail, ImageView btnDelPwd, ImageView btnShowPwd, EditText etEmail, EditText etPwd,
            View head, TextView tvManual, View viewEmail, View viewPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnDelEmail = btnDelEmail;
        this.btnDelPwd = btnDelPwd;
        this.btnShowPwd = btnShowPwd;
        this.etEmail = etEmail;
        this.etPwd = etPwd;
        this.head = head;
        this.tvManual = tvManual;
        this.viewEmail = viewEmail;
        this.viewPwd = viewPwd;
    }

    public static ActivityAddMailStep1Binding bind(@NonNull View view) {
        // Supplies DataBindingUtil.getDefaultComponent(), so it behaves like the deprecated
        // two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddMailStep1Binding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from activity_add_mail_step1; the returned binding is cast
        // to this type.
        return (ActivityAddMailStep1Binding)bind(component, view, R.layout.activity_add_mail_step1);
    }

    @NonNull
    public static ActivityAddMailStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflation with a null parent and attachToRoot false, through the overload
        // further below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMailStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMailStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only provides layout
        // parameters.
        return (ActivityAddMailStep1Binding)inflateInternal(inflater, R.layout.activity_add_mail_step1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddMailStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result stays detached, so the caller must add binding.getRoot() to a parent itself.
        return (ActivityAddMailStep1Binding)inflateInternal(inflater, R.layout.activity_add_mail_step1, null, false, component);
    }
}
