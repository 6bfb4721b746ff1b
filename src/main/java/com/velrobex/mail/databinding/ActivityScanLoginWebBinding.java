/*
 * Holds typed references to the six views of the activity_scan_login_web layout. It supplies
 * static factories that inflate that layout or bind to a view that already carries it. Overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Each path ends in ViewDataBinding.bind or inflateInternal
 * with the same layout id, and the result is cast to this type.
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

public abstract class ActivityScanLoginWebBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView blSureLogin;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView imgWebPic;

  @NonNull
  public final TextView tvCancleLogin;

  @NonNull
  public final TextView tvLoginUserEmail;

  @NonNull
  public final TextView tvSureLogin;

  /**
   * Assigns the views in parameter order, which is alphabetical by field name. blSureLogin is
   * typed as a BLTextView, not a plain TextView.
   */
  public ActivityScanLoginWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView blSureLogin, View head, ImageView imgWebPic, TextView tvCancleLogin,
      TextView tvLoginUserEmail, TextView tvSureLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blSureLogin = blSureLogin;
    this.head = head;
    this.imgWebPic = imgWebPic;
    this.tvCancleLogin = tvCancleLogin;
    this.tvLoginUserEmail = tvLoginUserEmail;
    this.tvSureLogin = tvSureLogin;
  }

  public static ActivityScanLoginWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLoginWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the layout id so the library returns the binding that belongs to an existing view
    // instead of inflating a new one.
    return (ActivityScanLoginWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_scan_login_web);
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScanLoginWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_login_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false leave the inflated root unattached, and the
    // caller must add it itself.
    return (ActivityScanLoginWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_login_web, null, false, component);
  }
}
