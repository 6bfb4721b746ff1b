/*
 * Exposes eight views of layout_choose_contacts_list as final fields: a head view, the lySearch
 * row with etContent, the recyclerview list, the lySure RelativeLayout, tvChooseNum, imgDrop and
 * btnSure. btnSure and lySearch are BLTextView and BLLinearLayout from the com.noober.background
 * library. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that already holds it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and fields are set once in the constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class LayoutChooseContactsListBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView btnSure;

    @NonNull
    public final EditText etContent;

    /**
     * A plain View, so any other API needs a cast.
     */
    @NonNull
    public final View head;

    @NonNull
    public final ImageView imgDrop;

    @NonNull
    public final BLLinearLayout lySearch;

    @NonNull
    public final RelativeLayout lySure;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvChooseNum;


    /**
     * Fields are stored in the order given; _localFieldCount sizes the observable slots in
     * ViewDataBinding.
     */
    public LayoutChooseContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTextView btnSure, EditText etContent, View head, ImageView imgDrop
        , BLLinearLayout lySearch, RelativeLayout lySure, RecyclerView recyclerview
        , TextView tvChooseNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etContent = etContent;
        this.head = head;
        this.imgDrop = imgDrop;
        this.lySearch = lySearch;
        this.lySure = lySure;
        this.recyclerview = recyclerview;
        this.tvChooseNum = tvChooseNum;
    }

    @NonNull
    public static LayoutChooseContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutChooseContactsListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is detached and lacks parent layout params until it
        // is added.
        return (LayoutChooseContactsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_contacts_list, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutChooseContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutChooseContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root is used only for
        // layout params.
        return (LayoutChooseContactsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_contacts_list, root, attachToRoot, bindingComponent);
    }
    public static LayoutChooseContactsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChooseContactsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of layout_choose_contacts_list, and the result is cast to
        // this type.
        return (LayoutChooseContactsListBinding)bind(bindingComponent, view, R.layout.layout_choose_contacts_list);
    }
}
