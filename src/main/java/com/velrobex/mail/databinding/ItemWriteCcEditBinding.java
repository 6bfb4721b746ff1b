/*
 * Abstract binding for the item_write_cc_edit layout, exposing its EditText as editInput and a
 * bindable WriteRecipientBean in mM. The inflate overloads all end in inflateInternal with
 * R.layout.item_write_cc_edit, filling an omitted parent, attach flag or component with null,
 * false or the default component. bind casts the base result for a view already inflated. getM
 * returns the field as it is, and setM is left to the subclass, which also decides whether the
 * input is shown.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemWriteCcEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @Bindable
  public WriteRecipientBean mM;

  /**
   * Stores only the given EditText; the subclass passes the root view itself here, because the
   * layout's root is the input.
   */
  public ItemWriteCcEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
  }

  public abstract void setM(@Nullable WriteRecipientBean m);

  @Nullable
  public WriteRecipientBean getM() {
    return mM;
  }

  @NonNull
  public static ItemWriteCcEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWriteCcEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWriteCcEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWriteCcEditBinding>inflateInternal(inflater, R.layout.item_write_cc_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWriteCcEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached view.
    return ViewDataBinding.<ItemWriteCcEditBinding>inflateInternal(inflater, R.layout.item_write_cc_edit, null, false, component);
  }

  public static ItemWriteCcEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteCcEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWriteCcEditBinding)bind(component, view, R.layout.item_write_cc_edit);
  }
}
