/*
 * Gives a typed handle to the image-preview layout, whose only exposed view is a zoomable
 * PhotoView. The inflate and bind overloads supply the default binding component when none is
 * given, then call ViewDataBinding with R.layout.fragment_preview_pic.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.luck.picture.lib.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentPreviewPicBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView previewImage;

  /**
   * The subclass passes the PhotoView cast from its mapped slot. Only this one view is exposed.
   */
  public FragmentPreviewPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
  }

  @NonNull
  public static FragmentPreviewPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_preview_pic and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentPreviewPicBinding>inflateInternal(inflater, R.layout.fragment_preview_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewPicBinding>inflateInternal(inflater, R.layout.fragment_preview_pic, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_preview_pic rather than inflating a new one.
   */
  public static FragmentPreviewPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_preview_pic.
    return (FragmentPreviewPicBinding)bind(component, view, R.layout.fragment_preview_pic);
  }
}
