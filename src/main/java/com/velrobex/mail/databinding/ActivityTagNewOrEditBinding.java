/*
 * Declares the fields of the activity_tag_new_or_edit layout (an EditText, a RecyclerView and a
 * plain View) and the static factories that produce this binding. Calls without a component fetch
 * DataBindingUtil's default component and defer to the deprecated overloads. Those overloads
 * inflate R.layout.activity_tag_new_or_edit through ViewDataBinding.inflateInternal or bind a view
 * that already exists. The subclass supplies the views once through the protected constructor.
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

public abstract class ActivityTagNewOrEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etTagName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mTagRecycler;

  /**
   * It is kept as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View viewLineTag;

  protected ActivityTagNewOrEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etTagName,
      androidx.recyclerview.widget.RecyclerView mTagRecycler,
      android.view.View viewLineTag) {
    // The parent stores the component, the root and the local field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTagName = etTagName;
    this.mTagRecycler = mTagRecycler;
    this.viewLineTag = viewLineTag;
  }

  @NonNull
  public static ActivityTagNewOrEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagNewOrEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, it only borrows root's
    // layout parameters.
    return ViewDataBinding.<ActivityTagNewOrEditBinding>inflateInternal(inflater, R.layout.activity_tag_new_or_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagNewOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagNewOrEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagNewOrEditBinding>inflateInternal(inflater, R.layout.activity_tag_new_or_edit, null, false, component);
  }

  public static ActivityTagNewOrEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagNewOrEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for activity_tag_new_or_edit.
    return (ActivityTagNewOrEditBinding)bind(component, view, R.layout.activity_tag_new_or_edit);
  }
}
