/*
 * Typed handle for the activity_update_name layout that exposes its delete ImageView and name
 * EditText as public final fields. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those inflate
 * through ViewDataBinding.inflateInternal with the layout id, and the bind pair does the same for
 * a view that is already inflated. A concrete subclass fills the two fields through the protected
 * constructor.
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

public abstract class ActivityUpdateNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnDel;

  @NonNull
  public final android.widget.EditText etName;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the shown subclass passes
   * 0.
   */
  protected ActivityUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnDel,
      android.widget.EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.etName = etName;
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateNameBinding>inflateInternal(inflater, R.layout.activity_update_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ActivityUpdateNameBinding>inflateInternal(inflater, R.layout.activity_update_name, null, false, component);
  }

  public static ActivityUpdateNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_update_name.
    return (ActivityUpdateNameBinding)bind(component, view, R.layout.activity_update_name);
  }
}
