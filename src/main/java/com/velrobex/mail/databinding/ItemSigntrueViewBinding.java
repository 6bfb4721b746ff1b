/*
 * Exposes the root ConstraintLayout, the selected icon, an RTextView and a name TextView of the
 * item_signtrue_view layout, plus static factories that inflate that layout or bind to an existing
 * view. Every overload without a component gets DataBindingUtil.getDefaultComponent() and forwards
 * to the matching component-taking overload. That overload passes the layout id to
 * ViewDataBinding, whose subclass fills the four fields through the protected constructor.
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

public abstract class ItemSigntrueViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csSingtrueRoot;

  @NonNull
  public final android.widget.ImageView imgSelected;

  @NonNull
  public final com.ruffian.library.widget.RTextView rtvNormal;

  @NonNull
  public final android.widget.TextView tvComputerAutographName;

  /**
   * csSingtrueRoot receives the root view, as the subclass passes slot 0 here; the other three
   * follow the parameter order.
   */
  protected ItemSigntrueViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout csSingtrueRoot,
      android.widget.ImageView imgSelected,
      com.ruffian.library.widget.RTextView rtvNormal,
      android.widget.TextView tvComputerAutographName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csSingtrueRoot = csSingtrueRoot;
    this.imgSelected = imgSelected;
    this.rtvNormal = rtvNormal;
    this.tvComputerAutographName = tvComputerAutographName;
  }

  @NonNull
  public static ItemSigntrueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSigntrueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSigntrueViewBinding>inflateInternal(inflater, R.layout.item_signtrue_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSigntrueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSigntrueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach.
    return ViewDataBinding.<ItemSigntrueViewBinding>inflateInternal(inflater, R.layout.item_signtrue_view, null, false, component);
  }

  public static ItemSigntrueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSigntrueViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_signtrue_view.
    return (ItemSigntrueViewBinding)bind(component, view, R.layout.item_signtrue_view);
  }
}
