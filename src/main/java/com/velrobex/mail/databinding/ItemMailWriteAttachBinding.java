/*
 * Gives typed access to the item_mail_write_attach row. The row shows an attachment's type icon,
 * name, size and a delete icon inside a BLConstraintLayout, which is exposed as llRoot. The static
 * bind and inflate overloads pass R.layout.item_mail_write_attach to ViewDataBinding's bind or
 * inflateInternal. When no component is given they use DataBindingUtil's default one, and they
 * cast the result to this type. The concrete subclass resolves the views, including the root, and
 * passes them to the constructor.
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
import com.noober.background.view.BLConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMailWriteAttachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final ImageView ivType;
  /**
   * The row's root view itself, so row-wide settings such as click handling or background can go
   * through this field.
   */
  @NonNull
  public final BLConstraintLayout llRoot;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvSize;

  /**
   * Arguments must follow field-name order; two ImageView and two TextView parameters sit side by
   * side, so swapped views would compile and bind the wrong widgets.
   */
  public ItemMailWriteAttachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivType, BLConstraintLayout llRoot, TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivType = ivType;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  public static ItemMailWriteAttachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMailWriteAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailWriteAttachBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_mail_write_attach, the layout id
    // used for the lookup.
    return (ItemMailWriteAttachBinding)bind(component, view, R.layout.item_mail_write_attach);
  }

  @Deprecated
  @NonNull
  public static ItemMailWriteAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMailWriteAttachBinding)inflateInternal(inflater, R.layout.item_mail_write_attach, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailWriteAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMailWriteAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // params from its layout_ attributes.
    return (ItemMailWriteAttachBinding)inflateInternal(inflater, R.layout.item_mail_write_attach, null, false, component);
  }
}
