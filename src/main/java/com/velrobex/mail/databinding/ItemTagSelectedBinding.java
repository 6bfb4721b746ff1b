/*
 * Exposes the four views of the item_tag_selected layout as final fields and offers static ways to
 * build the binding from that layout. Every inflate overload ends in inflateInternal with
 * R.layout.item_tag_selected, filling an omitted parent, attach flag or component with null, false
 * or the default component. Both bind overloads cast the result of the base bind for a view that
 * is already inflated. The class is abstract: the constructor receives views already found by a
 * subclass and only stores them, and no bindable variable is declared here.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.ruffian.library.widget.RView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemTagSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llTagSelectRoot;

  @NonNull
  public final RView rvTagColor;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Passes the component, root and local field count to the base class and keeps the four views;
   * no view lookup happens here.
   */
  public ItemTagSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout llTagSelectRoot, RView rvTagColor, TextView tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llTagSelectRoot = llTagSelectRoot;
    this.rvTagColor = rvTagColor;
    this.tvTagTitle = tvTagTitle;
  }

  @NonNull
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagSelectedBinding>inflateInternal(inflater, R.layout.item_tag_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached item with a null parent and attachToRoot false, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<ItemTagSelectedBinding>inflateInternal(inflater, R.layout.item_tag_selected, null, false, component);
  }

  public static ItemTagSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagSelectedBinding)bind(component, view, R.layout.item_tag_selected);
  }
}
