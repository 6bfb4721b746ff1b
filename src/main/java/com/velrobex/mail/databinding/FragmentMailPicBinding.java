/*
 * Gives typed access to the three views with ids in the fragment_mail_pic layout. The static
 * inflate and bind methods fill in DataBindingUtil's default component where none is given and end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_mail_pic. The library builds
 * the concrete subclass, which sets the fields through the constructor.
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

public abstract class FragmentMailPicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final SmartRefreshLayout smartPic;

  @NonNull
  public final StateLayout state;

  /**
   * The subclass relies on this parameter order when it passes slots 3, 1 and 2.
   */
  public FragmentMailPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPic, SmartRefreshLayout smartPic, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPic = recyclerPic;
    this.smartPic = smartPic;
    this.state = state;
  }

  @NonNull
  public static FragmentMailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMailPicBinding>inflateInternal(inflater, R.layout.fragment_mail_pic, null, false, component);
  }

  @NonNull
  public static FragmentMailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // container supplies layout parameters for the root; when attachToParent is true the root is
    // also added to it.
    return ViewDataBinding.<FragmentMailPicBinding>inflateInternal(inflater, R.layout.fragment_mail_pic, container, attachToParent, component);
  }

  public static FragmentMailPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailPicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_mail_pic layout for this cast to hold.
    return (FragmentMailPicBinding)bind(component, view, R.layout.fragment_mail_pic);
  }
}
