/*
 * Exposes the recipient edit layout as a binding whose editInput field is the text input view.
 * Every inflate overload resolves to inflateInternal with item_write_recipient_edit, supplying
 * DataBindingUtil's default component when none is given. bind wraps an existing view of that
 * layout the same way.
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

public abstract class ItemWriteRecipientEditBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; in this layout the input is the root view itself, since the
   * implementation maps it from slot 0.
   */
  @NonNull
  public final android.widget.EditText editInput;

  protected ItemWriteRecipientEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
  }

  @NonNull
  public static ItemWriteRecipientEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteRecipientEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed straight through; only the layout id is fixed.
    return ViewDataBinding.<ItemWriteRecipientEditBinding>inflateInternal(inflater, R.layout.item_write_recipient_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWriteRecipientEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteRecipientEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWriteRecipientEditBinding>inflateInternal(inflater, R.layout.item_write_recipient_edit, null, false, component);
  }

  public static ItemWriteRecipientEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteRecipientEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The default-component bind above delegates here, so both bind forms yield the same binding
    // type.
    return (ItemWriteRecipientEditBinding)bind(component, view, R.layout.item_write_recipient_edit);
  }
}
