/*
 * Gives typed access to the activity_mine layout: a BLTextView, two RelativeLayout rows and two
 * TextViews. Inflate overloads build a new tree from the layout and bind overloads wrap an
 * existing root. Each short overload supplies DataBindingUtil's default component and forwards to
 * the form that names the layout id.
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

public abstract class ActivityMineBinding extends ViewDataBinding {
  /**
   * A BLTextView from the com.noober.background library; like the other view fields it is final
   * and set once in the constructor.
   */
  @NonNull
  public final com.noober.background.view.BLTextView imgHead;

  @NonNull
  public final android.widget.RelativeLayout lyChangePassword;

  @NonNull
  public final android.widget.RelativeLayout lyReceiverName;

  @NonNull
  public final android.widget.TextView tvSenderName;

  @NonNull
  public final android.widget.TextView tvUnregisterAccount;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the five views in exactly this
   * order.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLTextView imgHead,
      android.widget.RelativeLayout lyChangePassword,
      android.widget.RelativeLayout lyReceiverName,
      android.widget.TextView tvSenderName,
      android.widget.TextView tvUnregisterAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.lyChangePassword = lyChangePassword;
    this.lyReceiverName = lyReceiverName;
    this.tvSenderName = tvSenderName;
    this.tvUnregisterAccount = tvUnregisterAccount;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view later.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root of an activity_mine tree; the layout id lets the base create the matching
    // binding.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
