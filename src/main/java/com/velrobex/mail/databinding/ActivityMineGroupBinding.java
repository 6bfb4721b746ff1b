/*
 * Declares the typed view fields of the activity_mine_group layout, including the nested binding
 * of an included layout, and the static entry points that create this binding. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate R.layout.activity_mine_group through
 * ViewDataBinding.inflateInternal, and bind does the same for a view that already exists. The
 * concrete subclass sets each final field once from its constructor.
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

public abstract class ActivityMineGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.velrobex.mail.databinding.IncloudBottomSelectManViewBinding bottomSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csAddGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mineGroupRecycler;

  protected ActivityMineGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velrobex.mail.databinding.IncloudBottomSelectManViewBinding bottomSelect,
      androidx.constraintlayout.widget.ConstraintLayout csAddGroup,
      androidx.recyclerview.widget.RecyclerView mineGroupRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelect = bottomSelect;
    this.csAddGroup = csAddGroup;
    this.mineGroupRecycler = mineGroupRecycler;
  }

  @NonNull
  public static ActivityMineGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineGroupBinding>inflateInternal(inflater, R.layout.activity_mine_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the returned root carries no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityMineGroupBinding>inflateInternal(inflater, R.layout.activity_mine_group, null, false, component);
  }

  public static ActivityMineGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mine_group, since the lookup is made by
    // that layout id.
    return (ActivityMineGroupBinding)bind(component, view, R.layout.activity_mine_group);
  }
}
