/*
 * Abstract binding for the item_write_cc_title layout, exposing its title TextView as tvFirst and
 * a bindable WriteRecipientBean in mM. The inflate overloads all end in inflateInternal with
 * R.layout.item_write_cc_title, filling an omitted parent, attach flag or component with null,
 * false or the default component. bind casts the base result for a view already inflated. getM
 * returns the field as it is, and setM is left to the subclass, which uses the bean to decide
 * whether the title is shown.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemWriteCcTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  @Bindable
  public WriteRecipientBean mM;

  /**
   * Keeps the tvFirst view passed by the subclass; the layout's root view is not stored in this
   * class.
   */
  public ItemWriteCcTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
  }

  public abstract void setM(@Nullable WriteRecipientBean m);

  @Nullable
  public WriteRecipientBean getM() {
    return mM;
  }

  @NonNull
  public static ItemWriteCcTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWriteCcTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWriteCcTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWriteCcTitleBinding>inflateInternal(inflater, R.layout.item_write_cc_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWriteCcTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached view.
    return ViewDataBinding.<ItemWriteCcTitleBinding>inflateInternal(inflater, R.layout.item_write_cc_title, null, false, component);
  }

  public static ItemWriteCcTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteCcTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWriteCcTitleBinding)bind(component, view, R.layout.item_write_cc_title);
  }
}
