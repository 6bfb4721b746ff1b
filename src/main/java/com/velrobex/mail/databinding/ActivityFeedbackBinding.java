/*
 * Exposes the six views of activity_feedback as final fields: a question-type row and its label,
 * the content EditText, a size TextView, a RecyclerView for pictures and a submit TextView. Static
 * factories either inflate that layout or bind an existing root. Overloads without a component
 * take DataBindingUtil's default and forward to the deprecated ones, which reach ViewDataBinding.
 * The concrete subclass then passes the views to the protected constructor.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * A TextView, so click handling and text are set on it directly rather than on a Button.
   */
  @NonNull
  public final android.widget.TextView btnFeedback;

  /**
   * The editable content field from R.id.etContent. Its text is read straight from this reference.
   */
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.RelativeLayout lyQuestionType;

  /**
   * The picture list's adapter and layout manager are not set here and must be attached by the
   * caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView picRecyclerview;

  @NonNull
  public final android.widget.TextView tvQuestionType;

  /**
   * Label taken from R.id.tv_size; its text is left for callers to fill.
   */
  @NonNull
  public final android.widget.TextView tvSize;

  /**
   * The subclass supplies all six views in this parameter order.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnFeedback,
      android.widget.EditText etContent,
      android.widget.RelativeLayout lyQuestionType,
      androidx.recyclerview.widget.RecyclerView picRecyclerview,
      android.widget.TextView tvQuestionType,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.etContent = etContent;
    this.lyQuestionType = lyQuestionType;
    this.picRecyclerview = picRecyclerview;
    this.tvQuestionType = tvQuestionType;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned root is detached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so view is expected to be the root of activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
