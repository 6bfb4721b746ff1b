/*
 * Gives typed access to the item_mail_detail_tag_layout layout, whose one named child is the tag
 * text view tvTag. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout id. Where the caller gives no component, DataBindingUtil's
 * default component is used. The result is cast to this type, and the concrete subclass resolves
 * the views and hands them to the constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.ruffian.library.widget.RTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMailDetailTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tvTag;

  public ItemMailDetailTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public static ItemMailDetailTagLayoutBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so the binding sees whatever was last installed
    // through DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMailDetailTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailDetailTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_mail_detail_tag_layout, because the lookup
    // is keyed by that layout id.
    return (ItemMailDetailTagLayoutBinding)bind(component, view, R.layout.item_mail_detail_tag_layout);
  }

  @Deprecated
  @NonNull
  public static ItemMailDetailTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMailDetailTagLayoutBinding)inflateInternal(inflater, R.layout.item_mail_detail_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailDetailTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMailDetailTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and the root's layout_
    // attributes are not turned into layout params.
    return (ItemMailDetailTagLayoutBinding)inflateInternal(inflater, R.layout.item_mail_detail_tag_layout, null, false, component);
  }
}
