/*
 * Holds the views of R.layout.activity_common_web and supplies static inflate and bind helpers
 * that pass that layout id to ViewDataBinding. The views are a button, a header view, a WebView,
 * and the binding object of the included empty-state layout. mEmptyRootView is a nested binding
 * rather than a view, so the included views are reached through its own fields.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGet;

  @NonNull
  public final View head;

  @NonNull
  public final LayoutWebviewEmptyBinding mEmptyRootView;

  @NonNull
  public final WebView web;

  /**
   * A subclass supplies the four objects it located and the count of observed local fields. The
   * constructor stores them unchecked.
   */
  public ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGet, View head, LayoutWebviewEmptyBinding mEmptyRootView, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.head = head;
    this.mEmptyRootView = mEmptyRootView;
    this.web = web;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds for an already-inflated view, and
    // the result is cast to this type.
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
