/*
 * Exposes the two views of activity_email_manager as final fields: the csAddMail ConstraintLayout
 * and the moreMailRecycler RecyclerView. Static factories inflate that layout or bind a root that
 * already exists. The non-deprecated overloads fetch the default component from DataBindingUtil
 * and forward to the deprecated ones, which call into ViewDataBinding to create the concrete
 * binding.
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

public abstract class ActivityEmailManagerBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the reference stays fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csAddMail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView moreMailRecycler;

  /**
   * The view arguments arrive from the subclass after it has located them in the inflated tree.
   */
  protected ActivityEmailManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout csAddMail,
      androidx.recyclerview.widget.RecyclerView moreMailRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csAddMail = csAddMail;
    this.moreMailRecycler = moreMailRecycler;
  }

  @NonNull
  public static ActivityEmailManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot controls whether the new tree is added to it.
    return ViewDataBinding.<ActivityEmailManagerBinding>inflateInternal(inflater, R.layout.activity_email_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters on the XML root are not resolved against any container.
    return ViewDataBinding.<ActivityEmailManagerBinding>inflateInternal(inflater, R.layout.activity_email_manager, null, false, component);
  }

  public static ActivityEmailManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view is expected to be the root of
    // activity_email_manager.
    return (ActivityEmailManagerBinding)bind(component, view, R.layout.activity_email_manager);
  }
}
