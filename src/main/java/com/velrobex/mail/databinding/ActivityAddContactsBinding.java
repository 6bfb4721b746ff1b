/*
 * Gives typed access to 23 views of the activity_add_contacts layout. They include four EditText
 * inputs, a BLTextView, six RelativeLayout rows, six TextViews and six plain Views, alongside a
 * head view. An instance comes either from inflating the layout through an inflate overload or
 * from wrapping an existing view with bind. Each path passes R.layout.activity_add_contacts to a
 * ViewDataBinding helper. The concrete subclass fills every field once through the constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAddContactsBinding extends ViewDataBinding {

    @NonNull
    public final EditText etMail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etRemasker;

    @NonNull
    public final View head;

    /**
     * Declared as BLTextView rather than ImageView, so code working with it has the text-view API,
     * not the image-view one.
     */
    @NonNull
    public final BLTextView imgAvatar;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final RelativeLayout rlMail;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlPhone;

    /**
     * The six RelativeLayout fields are each paired by name with a TextView and, for five of them,
     * a plain View further down.
     */
    @NonNull
    public final RelativeLayout rlRemarks;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvGroupContent;

    @NonNull
    public final TextView tvMail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final View viewGroupLine;

    @NonNull
    public final View viewMailLine;

    @NonNull
    public final View viewNameLine;

    @NonNull
    public final View viewPhoneLine;

    @NonNull
    public final View viewRemarksLine;

    /**
     * The view parameters come in alphabetical order of field name, and the subclass passes its
     * array slots in exactly this order. Adding, removing or reordering a parameter means changing
     * that argument list too, or views land in the wrong fields; a wrong type throws
     * ClassCastException at construction.
     */
    public ActivityAddContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMail,
            EditText etName, EditText etPhone, EditText etRemasker, View head, BLTextView imgAvatar,
            RelativeLayout rlAvatar, RelativeLayout rlGroup, RelativeLayout rlMail, RelativeLayout rlName,
            RelativeLayout rlPhone, RelativeLayout rlRemarks, TextView tvGroup, TextView tvGroupContent, TextView tvMail,
            TextView tvName, TextView tvPhone, TextView tvRemarks, View viewGroupLine, View viewMailLine,
            View viewNameLine, View viewPhoneLine, View viewRemarksLine) {
        // Passes the observable-field count to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMail = etMail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etRemasker = etRemasker;
        this.head = head;
        this.imgAvatar = imgAvatar;
        this.rlAvatar = rlAvatar;
        this.rlGroup = rlGroup;
        this.rlMail = rlMail;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
        this.rlRemarks = rlRemarks;
        this.tvGroup = tvGroup;
        this.tvGroupContent = tvGroupContent;
        this.tvMail = tvMail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRemarks = tvRemarks;
        this.viewGroupLine = viewGroupLine;
        this.viewMailLine = viewMailLine;
        this.viewNameLine = viewNameLine;
        this.viewPhoneLine = viewPhoneLine;
        this.viewRemarksLine = viewRemarksLine;
    }

    public static ActivityAddContactsBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent(), so this is the same as the deprecated
        // two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_add_contacts tree. The result of
        // ViewDataBinding.bind is cast to this type.
        return (ActivityAddContactsBinding)bind(component, view, R.layout.activity_add_contacts);
    }

    @NonNull
    public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Only adds the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree becomes a child of root. With false, root only
        // supplies layout parameters, or none when it is null.
        return (ActivityAddContactsBinding)inflateInternal(inflater, R.layout.activity_add_contacts, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null and false leave the new tree unattached, so the caller has to add binding.getRoot()
        // somewhere.
        return (ActivityAddContactsBinding)inflateInternal(inflater, R.layout.activity_add_contacts, null, false, component);
    }
}
