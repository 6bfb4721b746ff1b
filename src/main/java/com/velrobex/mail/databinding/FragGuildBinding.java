/*
 * Holds typed references to the four views of the frag_guild layout: a BLTextView, an ImageView
 * and two TextViews. It also offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Each factory ends in a ViewDataBinding library call keyed by
 * R.layout.frag_guild and casts the result to this abstract type. The concrete instance is
 * whatever subclass the binding component builds for that layout.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragGuildBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnOpen;

  @NonNull
  public final ImageView imgGuild;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * The views arrive already looked up, so each field is final and set only here. The local field
   * count tells the base class how many observable fields the subclass watches.
   */
  public FragGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnOpen, ImageView imgGuild, TextView tvTitleOne, TextView tvTitleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.imgGuild = imgGuild;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  public static FragGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given root view.
    return (FragGuildBinding)bind(component, view, R.layout.frag_guild);
  }

  @NonNull
  public static FragGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return (FragGuildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_guild, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragGuildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_guild, root, attachToRoot, component);
  }
}
