/*
 * Exposes the eight views of activity_email_setting as final fields: six RelativeLayout rows, a
 * Switch and a TextView. Static factories inflate the layout or bind an existing root. Calls
 * without a component use DataBindingUtil's default and forward to the deprecated overloads, which
 * reach ViewDataBinding. That call creates the concrete subclass, which passes the eight views to
 * the protected constructor in declaration order.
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

public abstract class ActivityEmailSettingBinding extends ViewDataBinding {
  /**
   * Each row field holds the RelativeLayout found by its id in the inflated tree, fixed after
   * construction.
   */
  @NonNull
  public final android.widget.RelativeLayout lyEmailManager;

  @NonNull
  public final android.widget.RelativeLayout lyManage;

  @NonNull
  public final android.widget.RelativeLayout lyNormalSendman;

  @NonNull
  public final android.widget.RelativeLayout lyReply;

  @NonNull
  public final android.widget.RelativeLayout lySiginSet;

  @NonNull
  public final android.widget.RelativeLayout lyTagManage;

  /**
   * A Switch rather than a plain view, so callers can read or set its checked state directly.
   */
  @NonNull
  public final android.widget.Switch swModel;

  /**
   * The TextView inside the email setting screen, taken from R.id.tvNormalEmail.
   */
  @NonNull
  public final android.widget.TextView tvNormalEmail;

  /**
   * Parameter order matches field order, and the subclass must supply the views in exactly this
   * sequence.
   */
  protected ActivityEmailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout lyEmailManager,
      android.widget.RelativeLayout lyManage,
      android.widget.RelativeLayout lyNormalSendman,
      android.widget.RelativeLayout lyReply,
      android.widget.RelativeLayout lySiginSet,
      android.widget.RelativeLayout lyTagManage,
      android.widget.Switch swModel,
      android.widget.TextView tvNormalEmail) {
    // The base class receives the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEmailManager = lyEmailManager;
    this.lyManage = lyManage;
    this.lyNormalSendman = lyNormalSendman;
    this.lyReply = lyReply;
    this.lySiginSet = lySiginSet;
    this.lyTagManage = lyTagManage;
    this.swModel = swModel;
    this.tvNormalEmail = tvNormalEmail;
  }

  @NonNull
  public static ActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root; root may be null.
    return ViewDataBinding.<ActivityEmailSettingBinding>inflateInternal(inflater, R.layout.activity_email_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<ActivityEmailSettingBinding>inflateInternal(inflater, R.layout.activity_email_setting, null, false, component);
  }

  public static ActivityEmailSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout id, so view is expected to be the root of activity_email_setting.
    return (ActivityEmailSettingBinding)bind(component, view, R.layout.activity_email_setting);
  }
}
