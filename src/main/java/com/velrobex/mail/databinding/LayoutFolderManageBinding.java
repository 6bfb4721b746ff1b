/*
 * Gives typed access to seven views of the layout_folder_manage layout, including a
 * SmartRefreshLayout, a StateLayout, a RecyclerView and a ConstraintLayout. The static inflate
 * overloads create R.layout.layout_folder_manage through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view that is already inflated. Both return the concrete subclass, whose
 * lookup results reach this class's constructor and are kept in final fields. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.velrobex.mail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutFolderManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCreate;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView imgAddTag;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvAddTag;

  /**
   * The subclass calls this with the views in this positional order. _localFieldCount is forwarded
   * so ViewDataBinding can size its observed-field tracking.
   */
  public LayoutFolderManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCreate, View head, ImageView imgAddTag, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout, StateLayout state, TextView tvAddTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.head = head;
    this.imgAddTag = imgAddTag;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.state = state;
    this.tvAddTag = tvAddTag;
  }

  /**
   * When attachToRoot is true, the new layout becomes a child of root. Otherwise root, which may
   * be null, only supplies layout parameters.
   */
  @NonNull
  public static LayoutFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFolderManageBinding>inflateInternal(inflater, R.layout.layout_folder_manage, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is not attached to any container.
   */
  @NonNull
  public static LayoutFolderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFolderManageBinding>inflateInternal(inflater, R.layout.layout_folder_manage, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_folder_manage, normally its root, instead of
   * inflating again.
   */
  public static LayoutFolderManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFolderManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns the binding made for R.layout.layout_folder_manage,
    // which is the layout id passed in.
    return (LayoutFolderManageBinding)bind(component, view, R.layout.layout_folder_manage);
  }
}
