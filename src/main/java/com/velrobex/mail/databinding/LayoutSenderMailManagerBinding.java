/*
 * Exposes the sender management layout as a binding whose mSenderRecycer field is its list view.
 * The inflate overloads all call inflateInternal with layout_sender_mail_manager, supplying
 * DataBindingUtil's default component when the caller passes none. bind returns a binding for a
 * view already inflated from that layout.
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

public abstract class LayoutSenderMailManagerBinding extends ViewDataBinding {
  /**
   * Final and set once, so it names the same list view for the binding's lifetime.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSenderRecycer;

  protected LayoutSenderMailManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mSenderRecycer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSenderRecycer = mSenderRecycer;
  }

  @NonNull
  public static LayoutSenderMailManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenderMailManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached; a non-null root with true adds
    // it as a child.
    return ViewDataBinding.<LayoutSenderMailManagerBinding>inflateInternal(inflater, R.layout.layout_sender_mail_manager, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenderMailManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenderMailManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<LayoutSenderMailManagerBinding>inflateInternal(inflater, R.layout.layout_sender_mail_manager, null, false, component);
  }

  public static LayoutSenderMailManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSenderMailManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup keyed by layout_sender_mail_manager returns this binding type.
    return (LayoutSenderMailManagerBinding)bind(component, view, R.layout.layout_sender_mail_manager);
  }
}
