/*
 * Abstract binding for item_add_tag that exposes two RView children, rrTagRoot and rvTagColor, as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is passed.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.ruffian.library.widget.RView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAddTagBinding extends ViewDataBinding {
  @NonNull
  public final RView rrTagRoot;

  @NonNull
  public final RView rvTagColor;

  /**
   * Both views are assigned once from already-resolved instances and stay fixed for the binding's
   * life.
   */
  public ItemAddTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView rrTagRoot, RView rvTagColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rrTagRoot = rrTagRoot;
    this.rvTagColor = rvTagColor;
  }

  @NonNull
  public static ItemAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemAddTagBinding>inflateInternal(inflater, R.layout.item_add_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is returned detached.
    return ViewDataBinding.<ItemAddTagBinding>inflateInternal(inflater, R.layout.item_add_tag, null, false, component);
  }

  public static ItemAddTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_add_tag.
    return (ItemAddTagBinding)bind(component, view, R.layout.item_add_tag);
  }
}
