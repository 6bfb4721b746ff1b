/*
 * Typed handle for the empty_layout_constacts_oa layout, exposing its LinearLayout as the public
 * field llEmptyOa. The default-component inflate and bind overloads forward to deprecated ones
 * that pass R.layout.empty_layout_constacts_oa to inflateInternal or bind. A subclass supplies
 * llEmptyOa through the protected constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

public abstract class EmptyLayoutConstactsOaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyOa;

  /**
   * The LinearLayout is handed in already cast by the subclass, which here takes it from the root
   * slot.
   */
  protected EmptyLayoutConstactsOaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmptyOa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyOa = llEmptyOa;
  }

  @NonNull
  public static EmptyLayoutConstactsOaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutConstactsOaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only uses its layout
    // parameters.
    return ViewDataBinding.<EmptyLayoutConstactsOaBinding>inflateInternal(inflater, R.layout.empty_layout_constacts_oa, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutConstactsOaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutConstactsOaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the view itself.
    return ViewDataBinding.<EmptyLayoutConstactsOaBinding>inflateInternal(inflater, R.layout.empty_layout_constacts_oa, null, false, component);
  }

  public static EmptyLayoutConstactsOaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLayoutConstactsOaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from empty_layout_constacts_oa.
    return (EmptyLayoutConstactsOaBinding)bind(component, view, R.layout.empty_layout_constacts_oa);
  }
}
