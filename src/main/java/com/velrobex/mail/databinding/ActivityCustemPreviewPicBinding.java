/*
 * Holds direct references to the ViewPager2 and TextView of the activity_custem_preview_pic
 * layout. Its static factories either inflate that layout or attach to a root that already exists.
 * Each factory ends in a ViewDataBinding call, which builds the concrete subclass and passes the
 * views it found into the protected constructor.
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

public abstract class ActivityCustemPreviewPicBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view carrying R.id.mVp and never reassigned.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mVp;

  @NonNull
  public final android.widget.TextView tvPosition;

  /**
   * The subclass passes views it has already located in the inflated tree. _localFieldCount tells
   * the base class how many observed fields to track.
   */
  protected ActivityCustemPreviewPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 mVp,
      android.widget.TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mVp = mVp;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ActivityCustemPreviewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component is registered with DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustemPreviewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. Passing a null root is
    // allowed.
    return ViewDataBinding.<ActivityCustemPreviewPicBinding>inflateInternal(inflater, R.layout.activity_custem_preview_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustemPreviewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustemPreviewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that no ViewGroup holds.
    return ViewDataBinding.<ActivityCustemPreviewPicBinding>inflateInternal(inflater, R.layout.activity_custem_preview_pic, null, false, component);
  }

  public static ActivityCustemPreviewPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustemPreviewPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id, so view is expected to be the root of
    // activity_custem_preview_pic.
    return (ActivityCustemPreviewPicBinding)bind(component, view, R.layout.activity_custem_preview_pic);
  }
}
