/*
 * Abstract binding for item_add_mail_view that exposes an ImageView, the ConstraintLayout root and
 * a TextView as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind, with DataBindingUtil's
 * default component supplied when none is passed. A concrete subclass maps the views from the
 * inflated tree and passes them to the constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAddMailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ConstraintLayout mAddMailRoot;

  @NonNull
  public final TextView tvMailContent;

  /**
   * The fields are set once from views that are already resolved and do not change afterwards.
   */
  public ItemAddMailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMail, ConstraintLayout mAddMailRoot, TextView tvMailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMail = imgMail;
    this.mAddMailRoot = mAddMailRoot;
    this.tvMailContent = tvMailContent;
  }

  @NonNull
  public static ItemAddMailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddMailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ItemAddMailViewBinding>inflateInternal(inflater, R.layout.item_add_mail_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddMailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the view is returned detached.
    return ViewDataBinding.<ItemAddMailViewBinding>inflateInternal(inflater, R.layout.item_add_mail_view, null, false, component);
  }

  public static ItemAddMailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_add_mail_view.
    return (ItemAddMailViewBinding)bind(component, view, R.layout.item_add_mail_view);
  }
}
