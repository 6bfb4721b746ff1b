/*
 * Holds typed references to the six views of the layout_webview_empty layout, and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.layout_webview_empty, and every bind
 * path ends in ViewDataBinding.bind with the same layout id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view references
 * through the protected constructor.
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

public abstract class LayoutWebviewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csCopyRoot;

  @NonNull
  public final android.widget.ImageView imgWebNet;

  @NonNull
  public final android.widget.RelativeLayout rlRefresh;

  @NonNull
  public final android.widget.TextView tvCopyLink;

  @NonNull
  public final android.widget.TextView tvWebHint;

  @NonNull
  public final android.widget.TextView tvWebTitle;

  protected LayoutWebviewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout csCopyRoot,
      android.widget.ImageView imgWebNet,
      android.widget.RelativeLayout rlRefresh,
      android.widget.TextView tvCopyLink,
      android.widget.TextView tvWebHint,
      android.widget.TextView tvWebTitle) {
    // The superclass keeps the binding component, the root and the count of observed local fields.
    // The view fields are assigned after that call and are final, so they stay the same for the
    // whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.csCopyRoot = csCopyRoot;
    this.imgWebNet = imgWebNet;
    this.rlRefresh = rlRefresh;
    this.tvCopyLink = tvCopyLink;
    this.tvWebHint = tvWebHint;
    this.tvWebTitle = tvWebTitle;
  }

  @NonNull
  public static LayoutWebviewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one. As with
    // LayoutInflater, attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebviewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebviewEmptyBinding>inflateInternal(inflater, R.layout.layout_webview_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebviewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<LayoutWebviewEmptyBinding>inflateInternal(inflater, R.layout.layout_webview_empty, null, false, component);
  }

  public static LayoutWebviewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebviewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view, using the layout_webview_empty layout id, and
    // casts the result to this type.
    return (LayoutWebviewEmptyBinding)bind(component, view, R.layout.layout_webview_empty);
  }
}
