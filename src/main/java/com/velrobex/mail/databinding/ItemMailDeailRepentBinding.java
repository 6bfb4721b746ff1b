/*
 * Gives typed access to the two TextViews of the item_mail_deail_repent layout and supplies static
 * factories that inflate that layout or bind to a view already inflated from it. The overloads
 * without a component take DataBindingUtil.getDefaultComponent() and defer to the component-taking
 * versions. Only those versions name the layout id when calling ViewDataBinding, so the subclass
 * built for that layout fills both fields through the protected constructor.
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

public abstract class ItemMailDeailRepentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRecipient;

  @NonNull
  public final android.widget.TextView tvRecipientAccount;

  /**
   * Parameter order decides which found view becomes tvRecipient and which becomes
   * tvRecipientAccount; both are TextViews, so a swapped order would still compile.
   */
  protected ItemMailDeailRepentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRecipient,
      android.widget.TextView tvRecipientAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecipient = tvRecipient;
    this.tvRecipientAccount = tvRecipientAccount;
  }

  @NonNull
  public static ItemMailDeailRepentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailDeailRepentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMailDeailRepentBinding>inflateInternal(inflater, R.layout.item_mail_deail_repent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailDeailRepentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailDeailRepentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, the same as inflate(inflater, null, false).
    return ViewDataBinding.<ItemMailDeailRepentBinding>inflateInternal(inflater, R.layout.item_mail_deail_repent, null, false, component);
  }

  public static ItemMailDeailRepentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailDeailRepentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_mail_deail_repent.
    return (ItemMailDeailRepentBinding)bind(component, view, R.layout.item_mail_deail_repent);
  }
}
