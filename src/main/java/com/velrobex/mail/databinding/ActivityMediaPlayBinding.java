/*
 * Exposes the media-play screen's feedback button, header view, content row and VideoView as typed
 * fields. Callers obtain it through inflate or bind, and every path reaches ViewDataBinding with
 * R.layout.activity_media_play. The default component is used unless one is given, and the runtime
 * then builds the concrete subclass.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.noober.background.view.BLButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMediaPlayBinding extends ViewDataBinding {
  @NonNull
  public final BLButton btnFeedback;

  /**
   * Typed only as View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View head;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the views handed over by the subclass and does no lookup of its own.
   */
  public ActivityMediaPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton btnFeedback, View head, LinearLayout lyContent, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.head = head;
    this.lyContent = lyContent;
    this.videoView = videoView;
  }

  /**
   * Binds a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static ActivityMediaPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaPlayBinding)bind(component, view, R.layout.activity_media_play);
  }

  @Deprecated
  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
    // layout params.
    return (ActivityMediaPlayBinding)ViewDataBinding.<ActivityMediaPlayBinding>inflateInternal(inflater, R.layout.activity_media_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach getRoot() itself.
    return (ActivityMediaPlayBinding)ViewDataBinding.<ActivityMediaPlayBinding>inflateInternal(inflater, R.layout.activity_media_play, null, false, component);
  }
}
