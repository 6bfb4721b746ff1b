/*
 * Holds typed references to the five id-carrying views of the activity_sign_setting layout: two
 * EditTexts, two TextViews and a head view. It offers static factories that inflate that layout or
 * bind an existing view to it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants. Those call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySignSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSignContent;

  @NonNull
  public final EditText etSignTitle;

  @NonNull
  public final View head;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignTitle;

  /**
   * Parameters follow alphabetical field order, so etSignContent comes before etSignTitle. Both
   * are EditTexts, so swapping them would compile but wire the fields to the wrong views.
   */
  public ActivitySignSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSignContent, EditText etSignTitle, View head, TextView tvSignContent,
      TextView tvSignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSignContent = etSignContent;
    this.etSignTitle = etSignTitle;
    this.head = head;
    this.tvSignContent = tvSignContent;
    this.tvSignTitle = tvSignTitle;
  }

  public static ActivitySignSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already contains this layout instead of inflating a new one.
    return (ActivitySignSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_sign_setting);
  }

  @NonNull
  @Deprecated
  public static ActivitySignSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySignSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the root comes back unattached for the
    // caller to place.
    return (ActivitySignSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_setting, null, false, component);
  }
}
