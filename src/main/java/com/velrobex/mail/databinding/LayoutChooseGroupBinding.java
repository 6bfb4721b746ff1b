/*
 * Gives typed access to the eight views of the layout_choose_group layout, among them an EditText,
 * a RecyclerView, a TextView and two BL widgets. Every static inflate and bind method ends in
 * ViewDataBinding, which either inflates R.layout.layout_choose_group or attaches to an existing
 * view, and returns the concrete subclass that finds the views. The constructor only stores what
 * that subclass hands it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutChooseGroupBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnSure;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final BLLinearLayout lySearch;

  @NonNull
  public final RelativeLayout lySure;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvChooseNum;

  /**
   * Each view arrives already found and cast by the subclass and is kept in a final field.
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  public LayoutChooseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnSure, EditText etContent, View head, ImageView imgDrop,
      BLLinearLayout lySearch, RelativeLayout lySure, RecyclerView recyclerview,
      TextView tvChooseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etContent = etContent;
    this.head = head;
    this.imgDrop = imgDrop;
    this.lySearch = lySearch;
    this.lySure = lySure;
    this.recyclerview = recyclerview;
    this.tvChooseNum = tvChooseNum;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static LayoutChooseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseGroupBinding>inflateInternal(inflater, R.layout.layout_choose_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters come from no
   * container.
   */
  @NonNull
  public static LayoutChooseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseGroupBinding>inflateInternal(inflater, R.layout.layout_choose_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_choose_group, normally that layout's root, instead
   * of inflating a new one.
   */
  public static LayoutChooseGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChooseGroupBinding)bind(component, view, R.layout.layout_choose_group);
  }
}
