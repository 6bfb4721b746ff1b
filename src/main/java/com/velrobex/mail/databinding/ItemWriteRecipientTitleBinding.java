/*
 * Exposes the recipient title layout as a binding with one view field, tvFirst, and one bindable
 * property, mM. That property is read through getM and written through the abstract setM, which a
 * concrete binding supplies. The inflate overloads all reach inflateInternal with
 * item_write_recipient_title, using DataBindingUtil's default component when none is passed. bind
 * attaches a binding to a view already inflated from that layout.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

public abstract class ItemWriteRecipientTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFirst;

  @Bindable
  protected com.velrobex.mail.ui.mail.bean.WriteRecipientBean mM;

  protected ItemWriteRecipientTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
  }

  /**
   * Abstract, so the write path and any rebind it triggers live in the concrete subclass.
   */
  public abstract void setM(@Nullable com.velrobex.mail.ui.mail.bean.WriteRecipientBean m);

  @Nullable
  public com.velrobex.mail.ui.mail.bean.WriteRecipientBean getM() {
    // Returns the field as stored; it starts out null.
    return mM;
  }

  @NonNull
  public static ItemWriteRecipientTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteRecipientTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWriteRecipientTitleBinding>inflateInternal(inflater, R.layout.item_write_recipient_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWriteRecipientTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteRecipientTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWriteRecipientTitleBinding>inflateInternal(inflater, R.layout.item_write_recipient_title, null, false, component);
  }

  public static ItemWriteRecipientTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteRecipientTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWriteRecipientTitleBinding)bind(component, view, R.layout.item_write_recipient_title);
  }
}
