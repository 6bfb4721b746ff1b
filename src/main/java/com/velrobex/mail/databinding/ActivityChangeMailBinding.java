/*
 * Base binding for activity_change_mail with no view fields. It only carries the static inflate
 * and bind entry points. These resolve to inflateInternal or bind with this layout id, using the
 * default DataBindingComponent unless a component is passed.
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

public abstract class ActivityChangeMailBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields.
   */
  protected ActivityChangeMailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangeMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<ActivityChangeMailBinding>inflateInternal(inflater, R.layout.activity_change_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityChangeMailBinding>inflateInternal(inflater, R.layout.activity_change_mail, null, false, component);
  }

  public static ActivityChangeMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by this layout id and casts the result.
    return (ActivityChangeMailBinding)bind(component, view, R.layout.activity_change_mail);
  }
}
