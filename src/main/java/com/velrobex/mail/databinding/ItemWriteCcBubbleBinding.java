/*
 * Abstract binding for the item_write_cc_bubble layout, holding its recipient text view and a
 * bindable WriteRecipientBean. Callers get it through the inflate overloads, which all end in
 * inflateInternal with R.layout.item_write_cc_bubble and fill an omitted parent, attach flag or
 * component with null, false or the default component, or through bind for a view already
 * inflated. The bean lives in the public field mM. getM reads it directly, while setM is left to
 * the subclass, which decides whether setting the bean schedules a rebind.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemWriteCcBubbleBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvRecipient;

  /**
   * Public and read by getM without locking; writing it directly bypasses setM and any rebind that
   * setM triggers.
   */
  @Bindable
  public WriteRecipientBean mM;

  public ItemWriteCcBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvRecipient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecipient = tvRecipient;
  }

  public abstract void setM(@Nullable WriteRecipientBean m);

  @Nullable
  public WriteRecipientBean getM() {
    return mM;
  }

  @NonNull
  public static ItemWriteCcBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWriteCcBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWriteCcBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWriteCcBubbleBinding>inflateInternal(inflater, R.layout.item_write_cc_bubble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWriteCcBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached view.
    return ViewDataBinding.<ItemWriteCcBubbleBinding>inflateInternal(inflater, R.layout.item_write_cc_bubble, null, false, component);
  }

  public static ItemWriteCcBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteCcBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWriteCcBubbleBinding)bind(component, view, R.layout.item_write_cc_bubble);
  }
}
