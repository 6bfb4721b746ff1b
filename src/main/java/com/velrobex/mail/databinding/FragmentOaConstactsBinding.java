/*
 * Gives a typed handle to the OA contacts layout. It holds two lists, an index bar with its hint
 * text, a divider view, and the binding of a nested bottom-selection layout. A subclass fills the
 * fields once through the constructor. The static inflate and bind overloads add the default
 * component where none is given, then reach ViewDataBinding with R.layout.fragment_oa_constacts.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.velrobex.mail.ui.contacts.indexbar.IndexBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentOaConstactsBinding extends ViewDataBinding {
  @NonNull
  public final IncloudBottomSelectManViewBinding bottomSelect;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvSideBarHint;

  @NonNull
  public final View viewOaLine;

  /**
   * Parameters are positional, and rvContent and rvTop share a type, so a caller that swaps them
   * still compiles but exposes each list under the other's name.
   */
  public FragmentOaConstactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncloudBottomSelectManViewBinding bottomSelect, IndexBar indexBar, RecyclerView rvContent,
      RecyclerView rvTop, TextView tvSideBarHint, View viewOaLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelect = bottomSelect;
    this.indexBar = indexBar;
    this.rvContent = rvContent;
    this.rvTop = rvTop;
    this.tvSideBarHint = tvSideBarHint;
    this.viewOaLine = viewOaLine;
  }

  @NonNull
  public static FragmentOaConstactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOaConstactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOaConstactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_oa_constacts and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentOaConstactsBinding>inflateInternal(inflater, R.layout.fragment_oa_constacts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOaConstactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOaConstactsBinding>inflateInternal(inflater, R.layout.fragment_oa_constacts, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentOaConstactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOaConstactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_oa_constacts.
    return (FragmentOaConstactsBinding)bind(component, view, R.layout.fragment_oa_constacts);
  }
}
