/*
 * Exposes the recipient bubble layout as a binding whose single field, tvRecipient, is the text
 * view set once by the constructor. The inflate overloads all route to inflateInternal with
 * item_write_recipient_bubble. Those without a component argument substitute DataBindingUtil's
 * default component, and bind does the same for a view already inflated.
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

public abstract class ItemWriteRecipientBubbleBinding extends ViewDataBinding {
  /**
   * Final and non-null: it is set once from the mapped views and never replaced, so it names the
   * same view for the binding's whole life.
   */
  @NonNull
  public final com.noober.background.view.BLTextView tvRecipient;

  protected ItemWriteRecipientBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLTextView tvRecipient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecipient = tvRecipient;
  }

  @NonNull
  public static ItemWriteRecipientBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteRecipientBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWriteRecipientBubbleBinding>inflateInternal(inflater, R.layout.item_write_recipient_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWriteRecipientBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteRecipientBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, so the root comes back detached.
    return ViewDataBinding.<ItemWriteRecipientBubbleBinding>inflateInternal(inflater, R.layout.item_write_recipient_bubble, null, false, component);
  }

  public static ItemWriteRecipientBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteRecipientBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWriteRecipientBubbleBinding)bind(component, view, R.layout.item_write_recipient_bubble);
  }
}
