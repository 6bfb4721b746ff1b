/*
 * Holds typed references to the views of the pop_common_edit layout. It has the same view set as
 * the plain pop_common binding, except that tvContent is an editable BLEditText instead of a
 * TextView. All the inflate overloads end in ViewDataBinding.inflateInternal and all the bind
 * overloads end in ViewDataBinding.bind, each keyed by R.layout.pop_common_edit. The overloads
 * that take no component pass DataBindingUtil's default one. PopCommonEditBindingImpl finds the
 * views and supplies them to the constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.velrobex.mail.R;
import com.noober.background.view.BLEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopCommonEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelTwo;

  @NonNull
  public final BLEditText tvContent;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewVertical;

  /**
   * Parameter order is fixed and must match the order in which PopCommonEditBindingImpl passes its
   * slots. tvContent is typed BLEditText, so callers can read typed input from it directly.
   */
  public PopCommonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, ConstraintLayout clCheck, ConstraintLayout clTwo, View line,
      TextView tvCancel, TextView tvCancelTwo, BLEditText tvContent, TextView tvContentTwo,
      TextView tvSure, TextView tvTitle, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clCheck = clCheck;
    this.clTwo = clTwo;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvCancelTwo = tvCancelTwo;
    this.tvContent = tvContent;
    this.tvContentTwo = tvContentTwo;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewVertical = viewVertical;
  }

  @NonNull
  public static PopCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_common_edit and returns the binding created for its root view.
    return ViewDataBinding.<PopCommonEditBinding>inflateInternal(inflater, R.layout.pop_common_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCommonEditBinding>inflateInternal(inflater, R.layout.pop_common_edit, null, false, component);
  }

  public static PopCommonEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_common_edit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCommonEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.pop_common_edit and cast to this class.
    return (PopCommonEditBinding)bind(component, view, R.layout.pop_common_edit);
  }
}
