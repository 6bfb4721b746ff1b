/*
 * Gives typed access to the activity_h5_test layout: a Button, a WebView and a TextView. The
 * inflate overloads build a new tree from the layout and the bind overloads attach to an existing
 * root view. Every short form fills in the default component from DataBindingUtil before
 * delegating to the form that names the layout id.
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

public abstract class ActivityH5TestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGet;

  @NonNull
  public final android.webkit.WebView etWeb;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * The views arrive in the order btnGet, etWeb, tvText, which differs from their slot order in
   * the subclass's id table, so callers must match them by name and not by position.
   */
  protected ActivityH5TestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGet,
      android.webkit.WebView etWeb,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.etWeb = etWeb;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityH5TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5TestBinding>inflateInternal(inflater, R.layout.activity_h5_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root is free-standing and the caller decides
    // where to add it.
    return ViewDataBinding.<ActivityH5TestBinding>inflateInternal(inflater, R.layout.activity_h5_test, null, false, component);
  }

  public static ActivityH5TestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5TestBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_h5_test id so the base builds this layout's binding for the given root.
    return (ActivityH5TestBinding)bind(component, view, R.layout.activity_h5_test);
  }
}
