/*
 * Gives typed access to the item_main_list row and carries one bindable value, an
 * EmailListBean.Data held in mM. The constructor takes eighteen views, among them an avatar, an
 * unread marker, a tag flow, the time, subject, content and nickname texts, and icons for
 * attachment, forwarding, star and selection. Callers must pass these in field-name order, because
 * several share a type. The static bind and inflate overloads pass R.layout.item_main_list to
 * ViewDataBinding's bind or inflateInternal. When the caller gives no component, they fill in
 * DataBindingUtil's default one and cast the result to this type. Writing the row value goes
 * through the abstract setM, which a concrete subclass must supply. Reading it goes through getM,
 * which returns the field as it stands.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;
import com.velrobex.mail.ui.mail.bean.EmailListBean;
import com.velrobex.mail.util.wiget.SingleLineFlowLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMainListBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView blTextNum;
  /**
   * Exposed as a named field, separate from the binding's root view.
   */
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final ImageView ivAttached;
  @NonNull
  public final ImageView ivForward;
  @NonNull
  public final com.velrobex.mail.common.view.AvatarView ivHead;
  @NonNull
  public final ImageView ivHeadShadow;
  @NonNull
  public final ImageView ivSelect;
  @NonNull
  public final ImageView ivStar;
  @NonNull
  public final LinearLayout llSubjects;
  @NonNull
  public final LinearLayout lyTitle;
  @NonNull
  public final SingleLineFlowLayout mTagFlow;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvMonthTime;
  @NonNull
  public final TextView tvNickName;
  @NonNull
  public final TextView tvSubjects;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final View viewLine;
  @NonNull
  public final BLView viewUnread;
  @Bindable
  public EmailListBean.Data mM;

  /**
   * Five ImageView, five TextView and two LinearLayout parameters share types, so a misordered
   * call still compiles. For example, passing tvTime's view in the tvContent position would bind
   * the wrong text views.
   */
  public ItemMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView blTextNum, ConstraintLayout clRoot, ImageView ivAttached, ImageView ivForward,
      com.velrobex.mail.common.view.AvatarView ivHead, ImageView ivHeadShadow, ImageView ivSelect,
      ImageView ivStar, LinearLayout llSubjects, LinearLayout lyTitle,
      SingleLineFlowLayout mTagFlow, TextView tvContent, TextView tvMonthTime, TextView tvNickName,
      TextView tvSubjects, TextView tvTime, View viewLine, BLView viewUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blTextNum = blTextNum;
    this.clRoot = clRoot;
    this.ivAttached = ivAttached;
    this.ivForward = ivForward;
    this.ivHead = ivHead;
    this.ivHeadShadow = ivHeadShadow;
    this.ivSelect = ivSelect;
    this.ivStar = ivStar;
    this.llSubjects = llSubjects;
    this.lyTitle = lyTitle;
    this.mTagFlow = mTagFlow;
    this.tvContent = tvContent;
    this.tvMonthTime = tvMonthTime;
    this.tvNickName = tvNickName;
    this.tvSubjects = tvSubjects;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewUnread = viewUnread;
  }

  public static ItemMainListBinding bind(@NonNull View view) {
    // Uses the process-wide default component set through DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract here, so this class alone does not define how a new row value reaches the views.
   */
  public abstract void setM(@Nullable EmailListBean.Data M);

  @Nullable
  public EmailListBean.Data getM() {
    // Returns the field directly, with no copy or null check, so a caller sees null whenever mM
    // holds null.
    return mM;
  }

  @Deprecated
  public static ItemMainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_main_list, since the lookup is keyed by
    // that layout id.
    return (ItemMainListBinding)bind(component, view, R.layout.item_main_list);
  }

  @Deprecated
  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMainListBinding)inflateInternal(inflater, R.layout.item_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row is returned detached and its root layout_
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMainListBinding)inflateInternal(inflater, R.layout.item_main_list, null, false, component);
  }
}
