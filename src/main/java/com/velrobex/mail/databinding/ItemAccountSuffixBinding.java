/*
 * Abstract binding for item_account_suffix that exposes its single TextView as tvContent. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind, with DataBindingUtil's default component used when none
 * is passed.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAccountSuffixBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  public ItemAccountSuffixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemAccountSuffixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAccountSuffixBinding>inflateInternal(inflater, R.layout.item_account_suffix, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAccountSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the view stays detached.
    return ViewDataBinding.<ItemAccountSuffixBinding>inflateInternal(inflater, R.layout.item_account_suffix, null, false, component);
  }

  public static ItemAccountSuffixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountSuffixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_account_suffix.
    return (ItemAccountSuffixBinding)bind(component, view, R.layout.item_account_suffix);
  }
}
