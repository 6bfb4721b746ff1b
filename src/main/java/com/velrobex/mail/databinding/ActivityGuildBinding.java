/*
 * Gives typed access to the activity_guild layout and its ViewPager2. The static inflate methods
 * create a new view tree from the layout and the bind methods wrap an existing root. The shorter
 * overloads supply DataBindingUtil's default component and delegate to the longer ones, which are
 * the only ones that name the layout id.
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

public abstract class ActivityGuildBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views; final, so it refers to the same pager for
   * the life of the binding.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the base creates, so this returns a binding for
    // activity_guild only.
    return ViewDataBinding.<ActivityGuildBinding>inflateInternal(inflater, R.layout.activity_guild, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuildBinding>inflateInternal(inflater, R.layout.activity_guild, null, false, component);
  }

  public static ActivityGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root view of an activity_guild tree; the id passed tells the base which
    // binding to build for it.
    return (ActivityGuildBinding)bind(component, view, R.layout.activity_guild);
  }
}
