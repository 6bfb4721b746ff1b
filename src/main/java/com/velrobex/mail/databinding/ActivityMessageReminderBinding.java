/*
 * Gives typed access to the message reminder screen: a header view, five RelativeLayout rows, two
 * Switch toggles and five TextViews. The constructor only stores the views the concrete subclass
 * passes in after looking them up. The bind and inflate overloads reach ViewDataBinding with
 * R.layout.activity_message_reminder and use DataBindingUtil's default component unless a
 * component is given.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMessageReminderBinding extends ViewDataBinding {
  /**
   * A plain View rather than an included binding, so its children are not reachable as fields
   * here.
   */
  @NonNull
  public final View head;

  @NonNull
  public final RelativeLayout lyMoreNoticeSet;

  @NonNull
  public final RelativeLayout lyNewEmailNotice;

  @NonNull
  public final RelativeLayout lyNoticeVoiceTips;

  @NonNull
  public final RelativeLayout lyReceiveNewMsg;

  @NonNull
  public final RelativeLayout lySystemNotice;

  /**
   * These fields are the Switch widgets themselves, so callers read or change checked state, or
   * attach listeners, directly on them.
   */
  @NonNull
  public final Switch swMessageReminder;

  @NonNull
  public final Switch swSystemNotice;

  @NonNull
  public final TextView tvSysTitle;

  @NonNull
  public final TextView tvSysTitle2;

  @NonNull
  public final TextView tvSystemTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * The parameter order is fixed by the subclass's call. Swapping two arguments of the same type,
   * such as tvSysTitle and tvSysTitle2, would still compile but would store the wrong views.
   */
  public ActivityMessageReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View head, RelativeLayout lyMoreNoticeSet,
      RelativeLayout lyNewEmailNotice, RelativeLayout lyNoticeVoiceTips,
      RelativeLayout lyReceiveNewMsg, RelativeLayout lySystemNotice, Switch swMessageReminder,
      Switch swSystemNotice, TextView tvSysTitle, TextView tvSysTitle2, TextView tvSystemTitle,
      TextView tvTitle, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.lyMoreNoticeSet = lyMoreNoticeSet;
    this.lyNewEmailNotice = lyNewEmailNotice;
    this.lyNoticeVoiceTips = lyNoticeVoiceTips;
    this.lyReceiveNewMsg = lyReceiveNewMsg;
    this.lySystemNotice = lySystemNotice;
    this.swMessageReminder = swMessageReminder;
    this.swSystemNotice = swSystemNotice;
    this.tvSysTitle = tvSysTitle;
    this.tvSysTitle2 = tvSysTitle2;
    this.tvSystemTitle = tvSystemTitle;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  /**
   * Takes a view that has already been inflated from activity_message_reminder.
   */
  public static ActivityMessageReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, so the view must come from this
    // layout.
    return (ActivityMessageReminderBinding)bind(component, view, R.layout.activity_message_reminder);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
    // layout params.
    return (ActivityMessageReminderBinding)ViewDataBinding.<ActivityMessageReminderBinding>inflateInternal(inflater, R.layout.activity_message_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is unattached, so the caller must add getRoot() to a parent.
    return (ActivityMessageReminderBinding)ViewDataBinding.<ActivityMessageReminderBinding>inflateInternal(inflater, R.layout.activity_message_reminder, null, false, component);
  }
}
