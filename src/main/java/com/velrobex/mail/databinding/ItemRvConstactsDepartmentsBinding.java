/*
 * Wraps the item_rv_constacts_departments layout, whose only exposed view is the ConstraintLayout
 * held in inviteTreeRoot. It offers static factories to inflate that layout or bind to a view made
 * from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the component-taking ones, which pass the layout id to ViewDataBinding and so determine the
 * subclass that fills inviteTreeRoot.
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

public abstract class ItemRvConstactsDepartmentsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inviteTreeRoot;

  /**
   * The subclass passes the root view itself here, so inviteTreeRoot and the binding's root are
   * the same view.
   */
  protected ItemRvConstactsDepartmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout inviteTreeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteTreeRoot = inviteTreeRoot;
  }

  @NonNull
  public static ItemRvConstactsDepartmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false means root lends only layout parameters; true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvConstactsDepartmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvConstactsDepartmentsBinding>inflateInternal(inflater, R.layout.item_rv_constacts_departments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvConstactsDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvConstactsDepartmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, as inflate(inflater, null, false) would.
    return ViewDataBinding.<ItemRvConstactsDepartmentsBinding>inflateInternal(inflater, R.layout.item_rv_constacts_departments, null, false, component);
  }

  public static ItemRvConstactsDepartmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvConstactsDepartmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_rv_constacts_departments.
    return (ItemRvConstactsDepartmentsBinding)bind(component, view, R.layout.item_rv_constacts_departments);
  }
}
