/*
 * Declares the view fields of the activity_tag_manager layout (two constraint layouts, a
 * StateLayout and a RecyclerView) and the static factories that build the binding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * overloads. Those overloads inflate R.layout.activity_tag_manager through
 * ViewDataBinding.inflateInternal or bind a view that already exists. The subclass assigns each
 * final field once in its constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

public abstract class ActivityTagManagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csAddTag;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csManagerTag;

  @NonNull
  public final com.drake.statelayout.StateLayout state;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagRecycler;

  /**
   * Fields are passed in name order, so csAddTag comes before csManagerTag even though the id
   * table gives csManagerTag the lower slot.
   */
  protected ActivityTagManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout csAddTag,
      androidx.constraintlayout.widget.ConstraintLayout csManagerTag,
      com.drake.statelayout.StateLayout state,
      androidx.recyclerview.widget.RecyclerView tagRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csAddTag = csAddTag;
    this.csManagerTag = csManagerTag;
    this.state = state;
    this.tagRecycler = tagRecycler;
  }

  @NonNull
  public static ActivityTagManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagManagerBinding>inflateInternal(inflater, R.layout.activity_tag_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityTagManagerBinding>inflateInternal(inflater, R.layout.activity_tag_manager, null, false, component);
  }

  public static ActivityTagManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the binding found for this layout id on the view.
    return (ActivityTagManagerBinding)bind(component, view, R.layout.activity_tag_manager);
  }
}
