/*
 * Gives typed access to the activity_mail_contacts layout and its FrameLayout. Static inflate
 * methods build a new tree from the layout and static bind methods attach to an existing root. The
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated forms, which carry the layout id.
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

public abstract class ActivityMailContactsBinding extends ViewDataBinding {
  /**
   * Set from the mapped views by the constructor; final, so it cannot be swapped for another
   * container later.
   */
  @NonNull
  public final android.widget.FrameLayout mFragmentView;

  protected ActivityMailContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout mFragmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFragmentView = mFragmentView;
  }

  @NonNull
  public static ActivityMailContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type and the layout id chooses which binding the base
    // creates.
    return ViewDataBinding.<ActivityMailContactsBinding>inflateInternal(inflater, R.layout.activity_mail_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMailContactsBinding>inflateInternal(inflater, R.layout.activity_mail_contacts, null, false, component);
  }

  public static ActivityMailContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_mail_contacts tree so that the returned binding
    // matches this type.
    return (ActivityMailContactsBinding)bind(component, view, R.layout.activity_mail_contacts);
  }
}
