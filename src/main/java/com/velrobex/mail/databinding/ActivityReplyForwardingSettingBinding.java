/*
 * Holds typed references to the views of the activity_reply_forwarding_setting layout. It offers
 * static factories that either inflate that layout or attach to a view that was already inflated.
 * Every factory ends in ViewDataBinding.bind or inflateInternal with the same layout id, so the
 * object returned is whatever binding the library maps to that layout, cast to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * fields are set once in the constructor and do not change afterwards.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityReplyForwardingSettingBinding extends ViewDataBinding {
  @NonNull
  public final View head;

  @NonNull
  public final ImageView imgBringOriginal;

  @NonNull
  public final ImageView imgNoBringOriginal;

  @NonNull
  public final ImageView imgReplay;

  @NonNull
  public final ImageView imgReplayEn;

  @NonNull
  public final RelativeLayout lyBringTheOriginal;

  @NonNull
  public final RelativeLayout lyNoBringTheOriginal;

  @NonNull
  public final RelativeLayout lyReplay;

  @NonNull
  public final RelativeLayout lyReplayEn;

  /**
   * Stores each view reference exactly as passed. The parameters follow alphabetical field order,
   * not layout order, so a subclass must pass the views in this sequence.
   */
  public ActivityReplyForwardingSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View head, ImageView imgBringOriginal, ImageView imgNoBringOriginal,
      ImageView imgReplay, ImageView imgReplayEn, RelativeLayout lyBringTheOriginal,
      RelativeLayout lyNoBringTheOriginal, RelativeLayout lyReplay, RelativeLayout lyReplayEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.imgBringOriginal = imgBringOriginal;
    this.imgNoBringOriginal = imgNoBringOriginal;
    this.imgReplay = imgReplay;
    this.imgReplayEn = imgReplayEn;
    this.lyBringTheOriginal = lyBringTheOriginal;
    this.lyNoBringTheOriginal = lyNoBringTheOriginal;
    this.lyReplay = lyReplay;
    this.lyReplayEn = lyReplayEn;
  }

  public static ActivityReplyForwardingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplyForwardingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyForwardingSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that already holds this layout, rather than inflating a new
    // one.
    return (ActivityReplyForwardingSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_reply_forwarding_setting);
  }

  @NonNull
  @Deprecated
  public static ActivityReplyForwardingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReplyForwardingSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_forwarding_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyForwardingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyForwardingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root view comes back detached and
    // the caller must add it to a hierarchy itself.
    return (ActivityReplyForwardingSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_forwarding_setting, null, false, component);
  }
}
