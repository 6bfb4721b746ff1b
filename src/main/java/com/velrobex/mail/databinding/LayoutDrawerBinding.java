/*
 * Holds typed references to sixteen views of the layout_drawer layout. Among them are a
 * CoordinatorLayout with an AppBarLayout and a CollapsingToolbarLayout, two RecyclerViews, an
 * AvatarView and four TextViews. Callers get an instance through the static inflate or bind
 * methods, which go through ViewDataBinding and produce the concrete subclass. That subclass finds
 * each view and passes it to the constructor, which stores it in a final field. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(), and those taking a component are
 * deprecated.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velrobex.mail.R;
import com.velrobex.mail.common.view.AvatarView;
import com.ruffian.library.widget.RLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csHeadRoot;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final AvatarView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RLinearLayout llContent;

  @NonNull
  public final ConstraintLayout lyHeader;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final CollapsingToolbarLayout mCollLayou;

  @NonNull
  public final CoordinatorLayout mCoorLayout;

  @NonNull
  public final ConstraintLayout mNscView;

  @NonNull
  public final RecyclerView mainMoreRecycler;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAddMail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMoreMail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order must match the positional casts in the subclass. Three ConstraintLayouts, two
   * ImageViews, two RecyclerViews and four TextViews share types here, so reordering among them
   * would still compile but store the wrong view. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  public LayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csHeadRoot, ImageView imgDown, AvatarView ivHead, ImageView ivSetting,
      RLinearLayout llContent, ConstraintLayout lyHeader, AppBarLayout mAppBar,
      CollapsingToolbarLayout mCollLayou, CoordinatorLayout mCoorLayout, ConstraintLayout mNscView,
      RecyclerView mainMoreRecycler, RecyclerView recyclerview, TextView tvAddMail, TextView tvEmail,
      TextView tvMoreMail, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csHeadRoot = csHeadRoot;
    this.imgDown = imgDown;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.llContent = llContent;
    this.lyHeader = lyHeader;
    this.mAppBar = mAppBar;
    this.mCollLayou = mCollLayou;
    this.mCoorLayout = mCoorLayout;
    this.mNscView = mNscView;
    this.mainMoreRecycler = mainMoreRecycler;
    this.recyclerview = recyclerview;
    this.tvAddMail = tvAddMail;
    this.tvEmail = tvEmail;
    this.tvMoreMail = tvMoreMail;
    this.tvUserName = tvUserName;
  }

  /**
   * When attachToRoot is false, a non-null root only lends layout parameters. When it is true, the
   * inflated drawer is added to root.
   */
  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, null, false, component);
  }

  /**
   * Use on a view already inflated from layout_drawer, normally its root, instead of inflating
   * again.
   */
  public static LayoutDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDrawerBinding)bind(component, view, R.layout.layout_drawer);
  }
}
