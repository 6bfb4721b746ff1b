/*
 * Exposes eight views of the item_mine_group layout as final fields: three images, a RecyclerView,
 * a RelativeLayout, a LinearLayout and two text views. The subclass locates them, and the
 * constructor sets each field once. The inflate overloads create the layout with or without a
 * parent through ViewDataBinding.inflateInternal, and bind wraps a view that already holds the
 * layout. Overloads with no component argument fall through to the deprecated ones with
 * DataBindingUtil's default component. The layout's root view has no field here.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMineGroupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final RecyclerView mineGroupChildRecycler;

    @NonNull
    public final RelativeLayout rlEdit;

    @NonNull
    public final LinearLayout rlGroup;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvGroupNum;

    /**
     * Each argument is stored as given. The subclass casts them from its bindings array in this
     * parameter order, so reordering parameters requires the same change there.
     */
    public ItemMineGroupBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgArrow, ImageView imgDelete,
            ImageView imgEdit, RecyclerView mineGroupChildRecycler,
            RelativeLayout rlEdit, LinearLayout rlGroup, TextView tvGroupName,
            TextView tvGroupNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.mineGroupChildRecycler = mineGroupChildRecycler;
        this.rlEdit = rlEdit;
        this.rlGroup = rlGroup;
        this.tvGroupName = tvGroupName;
        this.tvGroupNum = tvGroupNum;
    }

    @NonNull
    public static ItemMineGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params, and attachToRoot decides whether the new view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates item_mine_group and returns the binding that matches that
        // layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMineGroupBinding>inflateInternal(inflater, R.layout.item_mine_group, null, false, component);
    }

    public static ItemMineGroupBinding bind(@NonNull View view) {
        // Uses the default component and looks up the binding by the item_mine_group layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the binding found for the view is of another type.
        return (ItemMineGroupBinding)bind(component, view, R.layout.item_mine_group);
    }
}
