/*
 * Base binding for activity_autograph_setting. It exposes one final, non-null reference per named
 * view, each assigned once by the subclass constructor. The static inflate and bind methods are
 * the entry points. The non-deprecated ones pass the default DataBindingComponent to the
 * deprecated overloads, which call inflateInternal or bind with this layout id and cast the result
 * to this type.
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

public abstract class ActivityAutographSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csAddSign;

  @NonNull
  public final android.widget.ImageView imgNoUse;

  @NonNull
  public final android.widget.ImageView imgUseComputer;

  @NonNull
  public final android.widget.LinearLayout lvView;

  @NonNull
  public final android.widget.RelativeLayout lyNoUseAutograph;

  @NonNull
  public final android.widget.RelativeLayout lyUseComputerAutograph;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSingRecycler;

  @NonNull
  public final android.widget.TextView tvComputerAutograph;

  @NonNull
  public final android.widget.TextView tvComputerAutographName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0. Parameter order is alphabetical by field name, and the subclass must pass its views
   * in that order.
   */
  protected ActivityAutographSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout csAddSign,
      android.widget.ImageView imgNoUse,
      android.widget.ImageView imgUseComputer,
      android.widget.LinearLayout lvView,
      android.widget.RelativeLayout lyNoUseAutograph,
      android.widget.RelativeLayout lyUseComputerAutograph,
      androidx.recyclerview.widget.RecyclerView mSingRecycler,
      android.widget.TextView tvComputerAutograph,
      android.widget.TextView tvComputerAutographName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csAddSign = csAddSign;
    this.imgNoUse = imgNoUse;
    this.imgUseComputer = imgUseComputer;
    this.lvView = lvView;
    this.lyNoUseAutograph = lyNoUseAutograph;
    this.lyUseComputerAutograph = lyUseComputerAutograph;
    this.mSingRecycler = mSingRecycler;
    this.tvComputerAutograph = tvComputerAutograph;
    this.tvComputerAutographName = tvComputerAutographName;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityAutographSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutographSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutographSettingBinding>inflateInternal(inflater, R.layout.activity_autograph_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root params from the XML are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityAutographSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutographSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutographSettingBinding>inflateInternal(inflater, R.layout.activity_autograph_setting, null, false, component);
  }

  /**
   * For a view that is already inflated; it should be the root of activity_autograph_setting.
   */
  public static ActivityAutographSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutographSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this type.
    return (ActivityAutographSettingBinding)bind(component, view, R.layout.activity_autograph_setting);
  }
}
