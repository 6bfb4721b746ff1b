/*
 * Gives a typed handle to the "mine" screen layout: eighteen public final view fields that callers
 * use directly, filled once by a subclass constructor. The static inflate and bind methods are the
 * entry points. Each plain overload adds the default binding component and falls through to a
 * deprecated overload that calls ViewDataBinding with R.layout.fragment_main_mine. So the layout
 * id appears in exactly three calls.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView clHead;

  /**
   * Typed as BLTextView rather than an image view, so the subclass's cast for this slot must match
   * a BLTextView in the layout.
   */
  @NonNull
  public final BLTextView imgAvatar;

  @NonNull
  public final ImageView imgNoUse;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final RelativeLayout lyAboutUs;

  @NonNull
  public final RelativeLayout lyCache;

  @NonNull
  public final RelativeLayout lyDegreeSatisfaction;

  @NonNull
  public final RelativeLayout lyEmailSetting;

  @NonNull
  public final RelativeLayout lyGeneralSetting;

  @NonNull
  public final RelativeLayout lyHelpFeedback;

  @NonNull
  public final RelativeLayout lyLanguagesSet;

  @NonNull
  public final RelativeLayout lyMessageReminder;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final BLTextView tvLoginOut;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each view by position. Nine parameters share the RelativeLayout type and five share
   * TextView, so a swapped argument still compiles but exposes the wrong view under a field name.
   */
  public FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clHead, BLTextView imgAvatar, ImageView imgNoUse, ImageView imgRightIcon,
      RelativeLayout lyAboutUs, RelativeLayout lyCache, RelativeLayout lyDegreeSatisfaction,
      RelativeLayout lyEmailSetting, RelativeLayout lyGeneralSetting,
      RelativeLayout lyHelpFeedback, RelativeLayout lyLanguagesSet,
      RelativeLayout lyMessageReminder, RelativeLayout rlAccount, TextView tvCacheSize,
      TextView tvEmail, BLTextView tvLoginOut, TextView tvNickName, TextView tvVersion) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.imgAvatar = imgAvatar;
    this.imgNoUse = imgNoUse;
    this.imgRightIcon = imgRightIcon;
    this.lyAboutUs = lyAboutUs;
    this.lyCache = lyCache;
    this.lyDegreeSatisfaction = lyDegreeSatisfaction;
    this.lyEmailSetting = lyEmailSetting;
    this.lyGeneralSetting = lyGeneralSetting;
    this.lyHelpFeedback = lyHelpFeedback;
    this.lyLanguagesSet = lyLanguagesSet;
    this.lyMessageReminder = lyMessageReminder;
    this.rlAccount = rlAccount;
    this.tvCacheSize = tvCacheSize;
    this.tvEmail = tvEmail;
    this.tvLoginOut = tvLoginOut;
    this.tvNickName = tvNickName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main_mine and returns the binding made for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, fixed to no parent and no attaching.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_main_mine. The layout id is what selects the
    // binding class for the lookup.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
