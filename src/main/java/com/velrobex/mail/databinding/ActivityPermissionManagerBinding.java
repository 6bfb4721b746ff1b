/*
 * Declares the three switch fields of the activity_permission_manager layout and the factories
 * that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps a view that was already
 * inflated. The switches are final and are set once by the subclass constructor.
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

public abstract class ActivityPermissionManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Switch swAlbum;

  @NonNull
  public final android.widget.Switch swCamerar;

  @NonNull
  public final android.widget.Switch swMessageReminder;

  /**
   * The parameters follow field-name order, so the subclass has to pass each switch from the slot
   * its id was mapped to.
   */
  protected ActivityPermissionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Switch swAlbum,
      android.widget.Switch swCamerar,
      android.widget.Switch swMessageReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAlbum = swAlbum;
    this.swCamerar = swCamerar;
    this.swMessageReminder = swMessageReminder;
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed on, and root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionManagerBinding>inflateInternal(inflater, R.layout.activity_permission_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so the caller has to attach the root view.
    return ViewDataBinding.<ActivityPermissionManagerBinding>inflateInternal(inflater, R.layout.activity_permission_manager, null, false, component);
  }

  public static ActivityPermissionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityPermissionManagerBinding)bind(component, view, R.layout.activity_permission_manager);
  }
}
