/*
 * Exposes the two RelativeLayout rows of activity_general_settings, the permission row and the
 * system row, as final fields. Static factories inflate the layout or bind an existing root.
 * Overloads without a component use DataBindingUtil's default and pass through to deprecated ones,
 * which ask ViewDataBinding to create the concrete subclass and supply the views.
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

public abstract class ActivityGeneralSettingsBinding extends ViewDataBinding {
  /**
   * Row from R.id.ly_more_permission_set, fixed after construction.
   */
  @NonNull
  public final android.widget.RelativeLayout lyMorePermissionSet;

  /**
   * Row from R.id.ly_more_system_set, also final.
   */
  @NonNull
  public final android.widget.RelativeLayout lyMoreSystemSet;

  /**
   * The subclass passes the permission row before the system row, matching field order.
   */
  protected ActivityGeneralSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout lyMorePermissionSet,
      android.widget.RelativeLayout lyMoreSystemSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyMorePermissionSet = lyMorePermissionSet;
    this.lyMoreSystemSet = lyMoreSystemSet;
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree joins it.
    return ViewDataBinding.<ActivityGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_general_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<ActivityGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_general_settings, null, false, component);
  }

  public static ActivityGeneralSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id, so view is expected to be the root of activity_general_settings.
    return (ActivityGeneralSettingsBinding)bind(component, view, R.layout.activity_general_settings);
  }
}
