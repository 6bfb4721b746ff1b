/*
 * Gives typed access to the three views of fragment_mail_attachment: a RecyclerView, a
 * SmartRefreshLayout and a StateLayout. Static factories inflate that layout or bind a view
 * already inflated from it. The overloads without a component read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.fragment_mail_attachment and cast the result to this type.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.velrobex.mail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentMailAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerAttchment;

  @NonNull
  public final SmartRefreshLayout smartAttchment;

  @NonNull
  public final StateLayout state;

  /**
   * Receives views the subclass has already resolved; each field is final and set only here.
   */
  public FragmentMailAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerAttchment, SmartRefreshLayout smartAttchment,
      StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAttchment = recyclerAttchment;
    this.smartAttchment = smartAttchment;
    this.state = state;
  }

  public static FragmentMailAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given root view.
    return (FragmentMailAttachmentBinding)bind(component, view, R.layout.fragment_mail_attachment);
  }

  @NonNull
  public static FragmentMailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMailAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // getRoot() to a hierarchy.
    return (FragmentMailAttachmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mail_attachment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the caller's root and attachToRoot pass through unchanged, so the new tree may be
    // attached to root at once.
    return (FragmentMailAttachmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mail_attachment, root, attachToRoot, component);
  }
}
