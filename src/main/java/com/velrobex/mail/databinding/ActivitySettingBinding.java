/*
 * Exposes typed references to the sixteen id-carrying views of the activity_setting layout. It
 * provides static factories that inflate that layout or bind an existing view to it. The three
 * non-deprecated factories supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Each of those calls ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_setting and casts the result to this type. Fields are final and are filled
 * once in the constructor.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final View head;

  /**
   * Typed as a BLTextView despite its name, so only TextView APIs are available on it.
   */
  @NonNull
  public final BLTextView imgAvatar;

  @NonNull
  public final ImageView imgNoUse;

  @NonNull
  public final RelativeLayout lyAboutUs;

  @NonNull
  public final RelativeLayout lyCache;

  @NonNull
  public final RelativeLayout lyDegreeSatisfaction;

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
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters run in alphabetical field order. Because there are sixteen views of repeating
   * types, swapping two RelativeLayout or TextView arguments would still compile, so the order
   * must match exactly.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View head, BLTextView imgAvatar, ImageView imgNoUse, RelativeLayout lyAboutUs,
      RelativeLayout lyCache, RelativeLayout lyDegreeSatisfaction,
      RelativeLayout lyGeneralSetting, RelativeLayout lyHelpFeedback,
      RelativeLayout lyLanguagesSet, RelativeLayout lyMessageReminder, RelativeLayout rlAccount,
      TextView tvCacheSize, TextView tvEmail, TextView tvLoginOut, TextView tvNickName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.imgAvatar = imgAvatar;
    this.imgNoUse = imgNoUse;
    this.lyAboutUs = lyAboutUs;
    this.lyCache = lyCache;
    this.lyDegreeSatisfaction = lyDegreeSatisfaction;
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

  /**
   * Finds or creates the binding for a view that already contains this layout, using the default
   * component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; the binding is returned
    // either way.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the root element are not turned into
    // layout params. The caller attaches the view.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
