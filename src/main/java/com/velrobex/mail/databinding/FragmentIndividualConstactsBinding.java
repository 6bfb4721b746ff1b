/*
 * Exposes typed references to the views of fragment_individual_constacts. Among them are an
 * IndexBar, a SmartRefreshLayout, a RecyclerView, a hint TextView and a nested
 * IncloudBottomSelectManViewBinding for an included layout. Static factories either inflate that
 * layout or bind a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.fragment_individual_constacts to the ViewDataBinding library and cast its result to
 * this type.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.velrobex.mail.ui.contacts.indexbar.IndexBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentIndividualConstactsBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this is a binding, not a view, so the included layout's views are
   * reached through it.
   */
  @NonNull
  public final IncloudBottomSelectManViewBinding bottomSelect;

  @NonNull
  public final ImageView imgMineGroup;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RelativeLayout lyMinegroup;

  @NonNull
  public final SmartRefreshLayout mSmartLayout;

  @NonNull
  public final RecyclerView mineGroupRecycler;

  @NonNull
  public final TextView tvSideBarHint;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewlineMineGroup;

  /**
   * The subclass resolves the views before this runs, and each final field is assigned only here.
   */
  public FragmentIndividualConstactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncloudBottomSelectManViewBinding bottomSelect,
      ImageView imgMineGroup, IndexBar indexBar, RelativeLayout lyMinegroup,
      SmartRefreshLayout mSmartLayout, RecyclerView mineGroupRecycler, TextView tvSideBarHint,
      View viewlineMineGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelect = bottomSelect;
    this.imgMineGroup = imgMineGroup;
    this.indexBar = indexBar;
    this.lyMinegroup = lyMinegroup;
    this.mSmartLayout = mSmartLayout;
    this.mineGroupRecycler = mineGroupRecycler;
    this.tvSideBarHint = tvSideBarHint;
    this.viewlineMineGroup = viewlineMineGroup;
  }

  public static FragmentIndividualConstactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndividualConstactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIndividualConstactsBinding)bind(component, view, R.layout.fragment_individual_constacts);
  }

  @NonNull
  public static FragmentIndividualConstactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form supplies the default component and ends in the four-argument inflateInternal call
    // below, which passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndividualConstactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndividualConstactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must place
    // getRoot() into a hierarchy.
    return (FragmentIndividualConstactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_individual_constacts, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIndividualConstactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentIndividualConstactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_individual_constacts, root, attachToRoot, component);
  }
}
