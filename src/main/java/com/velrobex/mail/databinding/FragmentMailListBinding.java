/*
 * Gives typed access to the views of the fragment_mail_list layout: one final field per view that
 * has an id, plus the binding object of an included layout, so callers reach views without
 * lookups. The static inflate and bind methods hand the work to ViewDataBinding, which builds the
 * concrete subclass for this layout and fills these fields through the constructor. Each variant
 * without a component argument fetches DataBindingUtil's default component and forwards to a
 * deprecated variant that takes one. Every path therefore ends in either inflateInternal or bind
 * with R.layout.fragment_mail_list.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.velrobex.mail.R;
import com.noober.background.view.BLConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract, so callers get instances from inflate or bind below rather than by construction; every
 * field is final and set once in the constructor, so the references stay fixed for the life of the
 * binding.
 */
public abstract class FragmentMailListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final BLConstraintLayout clNet;

  @NonNull
  public final Group groupAllSelect;

  @NonNull
  public final Group groupChooseBackAll;

  @NonNull
  public final Group groupChooseMode;

  @NonNull
  public final Group groupInbox;

  @NonNull
  public final ImageView imgSelectDown;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWrite;

  /**
   * Holds the binding of an included layout rather than a plain view; the included layout's own
   * views are reached through this object, and the subclass rebinds it together with this binding.
   */
  @NonNull
  public final PopMainChoooseBinding managerMailBottomView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvBackAll;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvNetSetting;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final ImageView tvTitleManage;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View viewBackAll;

  @NonNull
  public final View viewLineRead;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final View viewTopLine;

  /**
   * Receives the views already found in the inflated tree, in this fixed order; _localFieldCount
   * tells the base class how many observable fields to track, and the subclass passes 1 for the
   * included binding. Reordering these parameters would break the positional casts the subclass
   * makes when it calls this constructor.
   */
  public FragmentMailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, ConstraintLayout clMenu, BLConstraintLayout clNet,
      Group groupAllSelect, Group groupChooseBackAll, Group groupChooseMode, Group groupInbox,
      ImageView imgSelectDown, ImageView ivMenu, ImageView ivScan, ImageView ivSearch,
      ImageView ivWrite, PopMainChoooseBinding managerMailBottomView,
      PageRefreshLayout refreshLayout, RecyclerView rvMain, StateLayout state, TextView tvBackAll,
      TextView tvChooseAll, TextView tvDone, TextView tvNetError, TextView tvNetSetting,
      TextView tvReadAll, TextView tvSelectType, ImageView tvTitleManage, TextView tvTitleType,
      TextView tvUnread, TextView tvView, View viewBackAll, View viewLineRead, View viewLineTop,
      View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.clMenu = clMenu;
    this.clNet = clNet;
    this.groupAllSelect = groupAllSelect;
    this.groupChooseBackAll = groupChooseBackAll;
    this.groupChooseMode = groupChooseMode;
    this.groupInbox = groupInbox;
    this.imgSelectDown = imgSelectDown;
    this.ivMenu = ivMenu;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivWrite = ivWrite;
    this.managerMailBottomView = managerMailBottomView;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.state = state;
    this.tvBackAll = tvBackAll;
    this.tvChooseAll = tvChooseAll;
    this.tvDone = tvDone;
    this.tvNetError = tvNetError;
    this.tvNetSetting = tvNetSetting;
    this.tvReadAll = tvReadAll;
    this.tvSelectType = tvSelectType;
    this.tvTitleManage = tvTitleManage;
    this.tvTitleType = tvTitleType;
    this.tvUnread = tvUnread;
    this.tvView = tvView;
    this.viewBackAll = viewBackAll;
    this.viewLineRead = viewLineRead;
    this.viewLineTop = viewLineTop;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component, so both inflate paths end in the same
    // library call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so layout attributes on the root that need
    // a parent are not resolved and the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentMailListBinding>inflateInternal(inflater, R.layout.fragment_mail_list, null, false, component);
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // container supplies layout parameters for the root; when attachToParent is true the root is
    // also added to container.
    return ViewDataBinding.<FragmentMailListBinding>inflateInternal(inflater, R.layout.fragment_mail_list, container, attachToParent, component);
  }

  /**
   * Wraps a view tree that is already inflated; view must be the root of a fragment_mail_list
   * layout.
   */
  public static FragmentMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps R.layout.fragment_mail_list to a subclass of this
    // type.
    return (FragmentMailListBinding)bind(component, view, R.layout.fragment_mail_list);
  }
}
