/*
 * Gives typed access to the two views of the activity_add_mail layout: a plain head View and a
 * RecyclerView. A caller either inflates the layout through one of the inflate overloads or wraps
 * an existing view with bind. Both routes reach a ViewDataBinding helper with
 * R.layout.activity_add_mail, and a concrete subclass supplies the views to the constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAddMailBinding extends ViewDataBinding {

    @NonNull
    public final View head;

    /**
     * Only the reference is held here. Its adapter and layout manager are left to whatever code
     * uses the binding.
     */
    @NonNull
    public final RecyclerView mAddMailRecycler;

    /**
     * The subclass passes head first and the RecyclerView second; swapping them would fail the
     * cast in the subclass.
     */
    public ActivityAddMailBinding(Object _bindingComponent, View _root, int _localFieldCount, View head,
            RecyclerView mAddMailRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.mAddMailRecycler = mAddMailRecycler;
    }

    public static ActivityAddMailBinding bind(@NonNull View view) {
        // Adds the default DataBindingComponent, so this matches the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddMailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding returned for activity_add_mail to this type.
        return (ActivityAddMailBinding)bind(component, view, R.layout.activity_add_mail);
    }

    @NonNull
    public static ActivityAddMailBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload below inflates with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. false uses root only for layout parameters.
        return (ActivityAddMailBinding)inflateInternal(inflater, R.layout.activity_add_mail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated tree has no parent afterwards, and the caller must attach
        // binding.getRoot().
        return (ActivityAddMailBinding)inflateInternal(inflater, R.layout.activity_add_mail, null, false, component);
    }
}
