/*
 * Exposes the type icon and the name and size TextViews of the item_mail_detail_attach layout,
 * together with static factories that inflate that layout or bind to an existing view. The
 * component-less inflate and bind overloads fetch DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one. Those overloads pass R.layout.item_mail_detail_attach to
 * ViewDataBinding, whose chosen subclass fills the three fields through the protected constructor.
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

public abstract class ItemMailDetailAttachBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivType;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSize;

  /**
   * tvName and tvSize share a type, so their order here must match what the subclass passes, or
   * the name and size views would swap without a compile error.
   */
  protected ItemMailDetailAttachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivType,
      android.widget.TextView tvName,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemMailDetailAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailDetailAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMailDetailAttachBinding>inflateInternal(inflater, R.layout.item_mail_detail_attach, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailDetailAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailDetailAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root view has no parent layout parameters yet.
    return ViewDataBinding.<ItemMailDetailAttachBinding>inflateInternal(inflater, R.layout.item_mail_detail_attach, null, false, component);
  }

  public static ItemMailDetailAttachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailDetailAttachBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_mail_detail_attach.
    return (ItemMailDetailAttachBinding)bind(component, view, R.layout.item_mail_detail_attach);
  }
}
