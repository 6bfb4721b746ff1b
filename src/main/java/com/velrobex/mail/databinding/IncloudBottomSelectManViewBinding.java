/*
 * Abstract binding for the incloud_bottom_select_man_view layout that holds three child views as
 * final public fields: a ConstraintLayout, a plain TextView and an RTextView. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind, with DataBindingUtil's default component filled in when the caller
 * passes none. A concrete subclass resolves the views from the inflated tree and hands them to the
 * constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.ruffian.library.widget.RTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IncloudBottomSelectManViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectView;

  @NonNull
  public final TextView tvSelectPeople;

  @NonNull
  public final RTextView tvSelectSure;

  /**
   * The views arrive already resolved and are assigned once, so the fields never change after
   * construction; _localFieldCount goes to the base class as the number of observable slots it
   * tracks.
   */
  public IncloudBottomSelectManViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectView, TextView tvSelectPeople, RTextView tvSelectSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectView = clSelectView;
    this.tvSelectPeople = tvSelectPeople;
    this.tvSelectSure = tvSelectSure;
  }

  @NonNull
  public static IncloudBottomSelectManViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncloudBottomSelectManViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncloudBottomSelectManViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and, when attachToRoot is true, adds the result to root
    // before returning the binding.
    return ViewDataBinding.<IncloudBottomSelectManViewBinding>inflateInternal(inflater, R.layout.incloud_bottom_select_man_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncloudBottomSelectManViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached from any parent.
    return ViewDataBinding.<IncloudBottomSelectManViewBinding>inflateInternal(inflater, R.layout.incloud_bottom_select_man_view, null, false, component);
  }

  public static IncloudBottomSelectManViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncloudBottomSelectManViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from this layout, because the base lookup is
    // keyed by this layout id.
    return (IncloudBottomSelectManViewBinding)bind(component, view, R.layout.incloud_bottom_select_man_view);
  }
}
