/*
 * Exposes the views of R.layout.activity_constacts_detail as public final fields: three
 * ConstraintLayouts, a header and four more plain Views, a BLTextView, an ImageView, two
 * LinearLayouts, five TextViews and a ViewPager2. A subclass passes them all to the constructor
 * once. The static inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with this
 * layout id, while the bind overloads wrap a view already inflated from that layout. No other
 * state or methods are declared.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrobex.mail.R;
import com.noober.background.view.BLTextView;

public abstract class ActivityConstactsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clMailFrom;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final View head;

  /**
   * Typed as BLTextView even though the name starts with img, so callers get TextView methods, not
   * ImageView ones.
   */
  @NonNull
  public final BLTextView imgAvatar;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvMailFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final View viewFile;

  @NonNull
  public final View viewMailFrom;

  @NonNull
  public final View viewOaLine;

  /**
   * A ViewPager2, so its pages come from an adapter set on this field. The binding itself sets
   * none.
   */
  @NonNull
  public final ViewPager2 viewPagerContainer;

  @NonNull
  public final View viewPic;

  /**
   * Eighteen views are passed in a fixed order, and many share a type. For example, swapping the
   * tvFile and tvMailFrom arguments still compiles but swaps what the two fields point to.
   */
  public ActivityConstactsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFile, ConstraintLayout clMailFrom,
      ConstraintLayout clPic, View head, BLTextView imgAvatar, ImageView imgEdit,
      LinearLayout llContacts, LinearLayout llInfo, TextView tvEmail, TextView tvFile,
      TextView tvMailFrom, TextView tvName, TextView tvPic, View viewFile, View viewMailFrom,
      View viewOaLine, ViewPager2 viewPagerContainer, View viewPic) {
    // _localFieldCount is handed to ViewDataBinding before the views are stored, and the stored
    // views are not checked against @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFile = clFile;
    this.clMailFrom = clMailFrom;
    this.clPic = clPic;
    this.head = head;
    this.imgAvatar = imgAvatar;
    this.imgEdit = imgEdit;
    this.llContacts = llContacts;
    this.llInfo = llInfo;
    this.tvEmail = tvEmail;
    this.tvFile = tvFile;
    this.tvMailFrom = tvMailFrom;
    this.tvName = tvName;
    this.tvPic = tvPic;
    this.viewFile = viewFile;
    this.viewMailFrom = viewMailFrom;
    this.viewOaLine = viewOaLine;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPic = viewPic;
  }

  @NonNull
  public static ActivityConstactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConstactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. Otherwise root, if given, only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here or on the next overload, each passing
    // R.layout.activity_constacts_detail to inflateInternal.
    return ViewDataBinding.<ActivityConstactsDetailBinding>inflateInternal(inflater, R.layout.activity_constacts_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConstactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new view detached until the caller places it.
    return ViewDataBinding.<ActivityConstactsDetailBinding>inflateInternal(inflater, R.layout.activity_constacts_detail, null, false, component);
  }

  public static ActivityConstactsDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_constacts_detail. Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConstactsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast to this abstract type.
    return (ActivityConstactsDetailBinding)bind(component, view, R.layout.activity_constacts_detail);
  }
}
