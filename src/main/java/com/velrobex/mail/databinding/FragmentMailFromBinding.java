/*
 * Gives typed access to the three views of fragment_mail_from: a RecyclerView, a
 * SmartRefreshLayout and a StateLayout. Static factories inflate that layout or bind an existing
 * view inflated from it. Overloads lacking a component take DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.fragment_mail_from and cast the result to this type.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.velrobex.mail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentMailFromBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerEmailFrom;

  @NonNull
  public final SmartRefreshLayout smartEmailFrom;

  @NonNull
  public final StateLayout state;

  /**
   * The views come already resolved by the subclass, and each final field is set only here.
   */
  public FragmentMailFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerEmailFrom, SmartRefreshLayout smartEmailFrom, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerEmailFrom = recyclerEmailFrom;
    this.smartEmailFrom = smartEmailFrom;
    this.state = state;
  }

  public static FragmentMailFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for this root view.
    return (FragmentMailFromBinding)bind(component, view, R.layout.fragment_mail_from);
  }

  @NonNull
  public static FragmentMailFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMailFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, so the caller must add
    // getRoot() to a hierarchy.
    return (FragmentMailFromBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mail_from, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMailFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through unchanged, so the tree may be attached to
    // root immediately.
    return (FragmentMailFromBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mail_from, root, attachToRoot, component);
  }
}
