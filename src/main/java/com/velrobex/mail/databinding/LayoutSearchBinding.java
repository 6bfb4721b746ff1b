/*
 * Declares typed view fields for the search layout and the static entry points that inflate or
 * bind it. The fields cover the search bar (input, delete and cancel), a row of filter labels, a
 * refreshable, stateful result list and a history section with its own list and clear label. Every
 * inflate overload resolves to inflateInternal with R.layout.layout_search, and the non-deprecated
 * ones fill in the default binding component. bind wraps a view already inflated from that layout.
 * Unlike the sibling layouts, the root view itself is exposed as a field.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.velrobex.mail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * Holds the layout's root view, since LayoutSearchBindingImpl passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout clHead;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSerach;

  @NonNull
  public final LinearLayout llPopRoot;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lySearch;

  /**
   * Two separate lists: this one sits in the history section, and recyclerview holds the results
   * inside refreshLayout and state.
   */
  @NonNull
  public final RecyclerView recordRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttchMent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFlagged;

  @NonNull
  public final TextView tvUnread;

  /**
   * Parameter order must match the cast order in LayoutSearchBindingImpl. The five trailing
   * TextViews in particular would still compile if reordered but would bind the wrong labels.
   */
  public LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, RelativeLayout clHead, EditText etContent, ImageView imgDelete,
      ImageView imgSerach, LinearLayout llPopRoot, LinearLayout lyHistory, LinearLayout lySearch,
      RecyclerView recordRecyclerview, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
      StateLayout state, TextView tvAll, TextView tvAttchMent, TextView tvClear, TextView tvFlagged,
      TextView tvUnread) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clHead = clHead;
    this.etContent = etContent;
    this.imgDelete = imgDelete;
    this.imgSerach = imgSerach;
    this.llPopRoot = llPopRoot;
    this.lyHistory = lyHistory;
    this.lySearch = lySearch;
    this.recordRecyclerview = recordRecyclerview;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.state = state;
    this.tvAll = tvAll;
    this.tvAttchMent = tvAttchMent;
    this.tvClear = tvClear;
    this.tvFlagged = tvFlagged;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is attached to root only when attachToRoot is true. Otherwise root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the root detached.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload above, which differ only in parent and
    // attach arguments.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_search, and the result is cast to this type.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
