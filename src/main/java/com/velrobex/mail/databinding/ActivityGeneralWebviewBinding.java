/*
 * Gives typed access to the activity_general_webview layout. The inflate methods build a new view
 * tree from that layout and the bind methods attach to a root view that already exists. The
 * overloads without a component pass DataBindingUtil's default component, so each path ends in
 * inflateInternal or the base bind with this layout's id.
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

/**
 * Has no view fields because only the root of the layout is bound.
 */
public abstract class ActivityGeneralWebviewBinding extends ViewDataBinding {
  protected ActivityGeneralWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ActivityGeneralWebviewBinding>inflateInternal(inflater, R.layout.activity_general_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no parent and the caller
    // decides where it goes.
    return ViewDataBinding.<ActivityGeneralWebviewBinding>inflateInternal(inflater, R.layout.activity_general_webview, null, false, component);
  }

  public static ActivityGeneralWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build, so the view should be the root of an
    // activity_general_webview tree.
    return (ActivityGeneralWebviewBinding)bind(component, view, R.layout.activity_general_webview);
  }
}
