/*
 * Abstract binding for item_add_file that exposes a BLConstraintLayout mask, an ImageView and the
 * ConstraintLayout root, plus one bindable FileBean variable held in mM. getM returns the stored
 * bean, while setM is left to the subclass, which registers the bean for change events and drives
 * the mask's visibility from it. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, and use the
 * default component when none is supplied.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.velrobex.mail.ui.mail.bean.FileBean;
import com.noober.background.view.BLConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAddFileBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout clMask;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  public FileBean mM;

  public ItemAddFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout clMask, ImageView ivContent, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMask = clMask;
    this.ivContent = ivContent;
    this.root = root;
  }

  @Nullable
  public FileBean getM() {
    return mM;
  }

  /**
   * An implementation has to store the value in mM and schedule a rebind, which a direct write to
   * mM does not do.
   */
  public abstract void setM(@Nullable FileBean m);

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemAddFileBinding>inflateInternal(inflater, R.layout.item_add_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddFileBinding>inflateInternal(inflater, R.layout.item_add_file, null, false, component);
  }

  public static ItemAddFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_add_file.
    return (ItemAddFileBinding)bind(component, view, R.layout.item_add_file);
  }
}
