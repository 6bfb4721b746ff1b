/*
 * Gives typed access to the activity_help_feedback layout and two RelativeLayout rows in it. New
 * trees come from the inflate overloads and existing ones from the bind overloads. The overloads
 * without a component fetch DataBindingUtil's default component and pass it on, so all paths reach
 * inflateInternal or the base bind with this layout's id.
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

public abstract class ActivityHelpFeedbackBinding extends ViewDataBinding {
  /**
   * Both row fields are final and set only in the constructor, so they keep pointing at the same
   * views for the life of the binding.
   */
  @NonNull
  public final android.widget.RelativeLayout lyCanNotReceiveEmail;

  @NonNull
  public final android.widget.RelativeLayout lyEmailEditAndSend;

  protected ActivityHelpFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout lyCanNotReceiveEmail,
      android.widget.RelativeLayout lyEmailEditAndSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyCanNotReceiveEmail = lyCanNotReceiveEmail;
    this.lyEmailEditAndSend = lyEmailEditAndSend;
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root view to the given parent; false leaves adding it to the
    // caller.
    return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, null, false, component);
  }

  public static ActivityHelpFeedbackBinding bind(@NonNull View view) {
    // Uses the default component, since the two-argument form is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpFeedbackBinding)bind(component, view, R.layout.activity_help_feedback);
  }
}
