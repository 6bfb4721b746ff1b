/*
 * Exposes the views of R.layout.activity_client_setting as public final fields and provides static
 * inflate and bind entry points. A subclass calls the constructor with views it has already
 * located, and each field is assigned once. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

public abstract class ActivityClientSettingBinding extends ViewDataBinding {
  @NonNull
  public final View head;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final Switch swEntryAccpet;

  @NonNull
  public final Switch swEntryAutoFilter;

  @NonNull
  public final Switch swEntrySend;

  @NonNull
  public final TextView tvIMAP;

  @NonNull
  public final TextView tvPOP;

  @NonNull
  public final TextView tvTime;

  public ActivityClientSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View head, ImageView imgTime, LinearLayout llTopLayout, Switch swEntryAccpet,
      Switch swEntryAutoFilter, Switch swEntrySend, TextView tvIMAP, TextView tvPOP,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.imgTime = imgTime;
    this.llTopLayout = llTopLayout;
    this.swEntryAccpet = swEntryAccpet;
    this.swEntryAutoFilter = swEntryAutoFilter;
    this.swEntrySend = swEntrySend;
    this.tvIMAP = tvIMAP;
    this.tvPOP = tvPOP;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityClientSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is created with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClientSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, if given, only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientSettingBinding>inflateInternal(inflater, R.layout.activity_client_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClientSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result stands alone until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ActivityClientSettingBinding>inflateInternal(inflater, R.layout.activity_client_setting, null, false, component);
  }

  public static ActivityClientSettingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_client_setting, such as an activity's content
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast to this abstract type.
    return (ActivityClientSettingBinding)bind(component, view, R.layout.activity_client_setting);
  }
}
