/*
 * Base binding for activity_change_pwd. It exposes references to the three password rows: each
 * row's layout, its EditText, a show-password ImageView and a divider-like View, plus the head
 * view. All fields are final and non-null and are set once in the constructor. The static inflate
 * and bind methods pass the default DataBindingComponent unless a component is supplied, and cast
 * the result of inflateInternal or bind for this layout id.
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

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  /**
   * The old-password row's toggle is btnShowPwd; the two new-password rows have their own toggles.
   */
  @NonNull
  public final android.widget.ImageView btnShowNewPwd;

  @NonNull
  public final android.widget.ImageView btnShowNewPwdAgain;

  @NonNull
  public final android.widget.ImageView btnShowPwd;

  @NonNull
  public final android.widget.EditText etNewPwd;

  @NonNull
  public final android.widget.EditText etNewPwdAgain;

  @NonNull
  public final android.widget.EditText etOldPwd;

  @NonNull
  public final android.view.View head;

  @NonNull
  public final android.widget.LinearLayout llNewPwd;

  @NonNull
  public final android.widget.LinearLayout llNewPwdAgain;

  @NonNull
  public final android.widget.LinearLayout llOldPwd;

  @NonNull
  public final android.view.View viewNewPwd;

  @NonNull
  public final android.view.View viewNewPwdAgain;

  @NonNull
  public final android.view.View viewOldPwd;

  /**
   * Thirteen views in alphabetical field order. A subclass must pass them in exactly this order,
   * because several share a type and a swap would compile but assign the wrong view.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnShowNewPwd,
      android.widget.ImageView btnShowNewPwdAgain,
      android.widget.ImageView btnShowPwd,
      android.widget.EditText etNewPwd,
      android.widget.EditText etNewPwdAgain,
      android.widget.EditText etOldPwd,
      android.view.View head,
      android.widget.LinearLayout llNewPwd,
      android.widget.LinearLayout llNewPwdAgain,
      android.widget.LinearLayout llOldPwd,
      android.view.View viewNewPwd,
      android.view.View viewNewPwdAgain,
      android.view.View viewOldPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowNewPwd = btnShowNewPwd;
    this.btnShowNewPwdAgain = btnShowNewPwdAgain;
    this.btnShowPwd = btnShowPwd;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etOldPwd = etOldPwd;
    this.head = head;
    this.llNewPwd = llNewPwd;
    this.llNewPwdAgain = llNewPwdAgain;
    this.llOldPwd = llOldPwd;
    this.viewNewPwd = viewNewPwd;
    this.viewNewPwdAgain = viewNewPwdAgain;
    this.viewOldPwd = viewOldPwd;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  /**
   * For a view already inflated from activity_change_pwd.
   */
  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
