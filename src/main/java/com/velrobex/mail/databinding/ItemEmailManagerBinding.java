/*
 * Holds typed references to the views of the item_email_manager layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Each overload without a
 * component gets DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin.
 * Only those twins pass the layout id to ViewDataBinding, and the concrete subclass built for that
 * layout fills the six final view fields through the protected constructor.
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

public abstract class ItemEmailManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgDelete;

  @NonNull
  public final android.widget.ImageView imgEdit;

  @NonNull
  public final android.widget.ImageView imgMailSeleted;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.LinearLayout llMailRoot;

  @NonNull
  public final android.widget.TextView tvMoreMailName;

  /**
   * The subclass passes the views it has already found. Parameter order alone decides which view
   * lands in which field, so reordering the three ImageView parameters would still compile but
   * would swap the delete, edit and selected icons.
   */
  protected ItemEmailManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgDelete,
      android.widget.ImageView imgEdit,
      android.widget.ImageView imgMailSeleted,
      android.widget.LinearLayout llEdit,
      android.widget.LinearLayout llMailRoot,
      android.widget.TextView tvMoreMailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgMailSeleted = imgMailSeleted;
    this.llEdit = llEdit;
    this.llMailRoot = llMailRoot;
    this.tvMoreMailName = tvMoreMailName;
  }

  @NonNull
  public static ItemEmailManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmailManagerBinding>inflateInternal(inflater, R.layout.item_email_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEmailManagerBinding>inflateInternal(inflater, R.layout.item_email_manager, null, false, component);
  }

  public static ItemEmailManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmailManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_email_manager, since that layout id picks
    // the binding class returned.
    return (ItemEmailManagerBinding)bind(component, view, R.layout.item_email_manager);
  }
}
