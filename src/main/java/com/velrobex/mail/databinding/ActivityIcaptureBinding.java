/*
 * Gives typed access to the activity_icapture layout: a CameraX PreviewView and two ImageViews.
 * The inflate overloads create the view tree from the layout and the bind overloads wrap an
 * existing root. Each short overload supplies DataBindingUtil's default component and delegates,
 * so the layout id is named only in the longer forms.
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

public abstract class ActivityIcaptureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivFlashlight;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  /**
   * Takes ivBack, ivFlashlight and previewView in that order and stores each in its final field;
   * the subclass is responsible for passing correctly cast views in this order.
   */
  protected ActivityIcaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivFlashlight,
      androidx.camera.view.PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
  }

  @NonNull
  public static ActivityIcaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIcaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIcaptureBinding>inflateInternal(inflater, R.layout.activity_icapture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIcaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIcaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent; the caller must place it, such as by passing getRoot() to
    // setContentView.
    return ViewDataBinding.<ActivityIcaptureBinding>inflateInternal(inflater, R.layout.activity_icapture, null, false, component);
  }

  public static ActivityIcaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIcaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_icapture id so the base builds the binding for that layout.
    return (ActivityIcaptureBinding)bind(component, view, R.layout.activity_icapture);
  }
}
