/*
 * Exposes the three views of the layout_create_new_folder layout (an ImageView, a BLEditText and a
 * plain View) as final fields set once by the constructor. Every inflate and bind overload ends in
 * ViewDataBinding, which inflates R.layout.layout_create_new_folder or attaches to an existing
 * view. It returns the concrete subclass that finds the views. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.noober.background.view.BLEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutCreateNewFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final BLEditText etFolderName;

  @NonNull
  public final View head;

  /**
   * The subclass passes the views positionally in this order, after finding them by id.
   * _localFieldCount is forwarded to ViewDataBinding for its observed-field tracking.
   */
  public LayoutCreateNewFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDel, BLEditText etFolderName, View head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.etFolderName = etFolderName;
    this.head = head;
  }

  /**
   * root may be null. When root is given and attachToRoot is false, it only provides layout
   * parameters for the inflated root.
   */
  @NonNull
  public static LayoutCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreateNewFolderBinding>inflateInternal(inflater, R.layout.layout_create_new_folder, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and leaves it unattached.
   */
  @NonNull
  public static LayoutCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCreateNewFolderBinding>inflateInternal(inflater, R.layout.layout_create_new_folder, null, false, component);
  }

  /**
   * Use on a view already inflated from layout_create_new_folder; nothing new is inflated.
   */
  public static LayoutCreateNewFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreateNewFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCreateNewFolderBinding)bind(component, view, R.layout.layout_create_new_folder);
  }
}
