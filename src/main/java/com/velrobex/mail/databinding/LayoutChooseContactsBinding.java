/*
 * Exposes the eleven views of layout_choose_contacts as final fields: the lySearch row with the
 * etContent field, a head view, the lyPersonalContract and lyEmailGroup rows, a LinearLayout named
 * view, the recyclerview list, and the lySure RelativeLayout with tvChooseNum, imgDrop and
 * btnSure. btnSure and lySearch are BLTextView and BLLinearLayout from the com.noober.background
 * library. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that already holds it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutChooseContactsBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView btnSure;

    @NonNull
    public final EditText etContent;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View head;

    @NonNull
    public final ImageView imgDrop;

    @NonNull
    public final LinearLayout lyEmailGroup;

    @NonNull
    public final LinearLayout lyPersonalContract;

    @NonNull
    public final BLLinearLayout lySearch;

    @NonNull
    public final RelativeLayout lySure;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvChooseNum;

    @NonNull
    public final LinearLayout view;


    /**
     * Arguments are stored in the order given. lyEmailGroup, lyPersonalContract and view are all
     * LinearLayout, so swapping them here compiles but binds the wrong view.
     */
    public LayoutChooseContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTextView btnSure, EditText etContent, View head, ImageView imgDrop, LinearLayout lyEmailGroup
        , LinearLayout lyPersonalContract, BLLinearLayout lySearch, RelativeLayout lySure
        , RecyclerView recyclerview, TextView tvChooseNum, LinearLayout view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etContent = etContent;
        this.head = head;
        this.imgDrop = imgDrop;
        this.lyEmailGroup = lyEmailGroup;
        this.lyPersonalContract = lyPersonalContract;
        this.lySearch = lySearch;
        this.lySure = lySure;
        this.recyclerview = recyclerview;
        this.tvChooseNum = tvChooseNum;
        this.view = view;
    }

    @NonNull
    public static LayoutChooseContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutChooseContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is not attached and has no parent layout params
        // until the caller adds it.
        return (LayoutChooseContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_contacts, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutChooseContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutChooseContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (LayoutChooseContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_contacts, root, attachToRoot, bindingComponent);
    }
    public static LayoutChooseContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChooseContactsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of layout_choose_contacts, and the result is cast to
        // this type.
        return (LayoutChooseContactsBinding)bind(bindingComponent, view, R.layout.layout_choose_contacts);
    }
}
