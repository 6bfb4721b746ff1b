/*
 * Declares typed view fields for the login layout and the static entry points that inflate or bind
 * it. Callers reach the email and password inputs, the clear and show-password buttons, the
 * mail-suffix picker, the language switcher and the login button through these fields. Every
 * inflate overload resolves to inflateInternal with R.layout.layout_login, and the non-deprecated
 * ones supply the default binding component. LayoutLoginBindingImpl is the subclass that passes
 * the thirteen views in constructor order.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.noober.background.view.BLConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelEmail;

  @NonNull
  public final ImageView btnDelPwd;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnShowPwd;

  @NonNull
  public final BLConstraintLayout clMailSuffix;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lyChangeLanguage;

  @NonNull
  public final TextView tvMailSuffix;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewPwd;

  /**
   * Parameter order must match the cast order in LayoutLoginBindingImpl's call. Two views of the
   * same type, such as etEmail and etPwd, would compile if swapped but would bind the wrong
   * widgets.
   */
  public LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelEmail, ImageView btnDelPwd, TextView btnLogin, ImageView btnShowPwd,
      BLConstraintLayout clMailSuffix, EditText etEmail, EditText etPwd, ImageView ivArrow,
      LinearLayout lyChangeLanguage, TextView tvMailSuffix, TextView tvTitle, View viewEmail,
      View viewPwd) {
    // The local field count is passed straight through, and the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelEmail = btnDelEmail;
    this.btnDelPwd = btnDelPwd;
    this.btnLogin = btnLogin;
    this.btnShowPwd = btnShowPwd;
    this.clMailSuffix = clMailSuffix;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivArrow = ivArrow;
    this.lyChangeLanguage = lyChangeLanguage;
    this.tvMailSuffix = tvMailSuffix;
    this.tvTitle = tvTitle;
    this.viewEmail = viewEmail;
    this.viewPwd = viewPwd;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is attached to root only when attachToRoot is true. Otherwise root serves only
    // for layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
  }

  public static LayoutLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_login, and the binding returned for it is cast
    // to this type.
    return (LayoutLoginBinding)bind(component, view, R.layout.layout_login);
  }
}
