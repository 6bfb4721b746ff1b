/*
 * Holds typed references to the pop_main_chooose layout. The layout has five action groups: read
 * all, star, delete, move and more. Each group is a ConstraintLayout with its own ImageView and
 * TextView, so callers can set clicks, icons or labels per action. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.pop_main_chooose. Every bind overload reaches
 * ViewDataBinding.bind with the same id. The forms without a component use DataBindingUtil's
 * default. PopMainChoooseBindingImpl creates instances and passes the found views to the
 * constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopMainChoooseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clMove;

  @NonNull
  public final ConstraintLayout clReadAll;

  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivReadAll;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvStar;

  /**
   * Takes the groups first, then their icons, then their labels, each set in the order delete,
   * more, move, read all, star. PopMainChoooseBindingImpl must pass its slots in exactly this
   * order.
   */
  public PopMainChoooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelete, ConstraintLayout clMore, ConstraintLayout clMove,
      ConstraintLayout clReadAll, ConstraintLayout clStar, ImageView ivDelete, ImageView ivMore,
      ImageView ivMove, ImageView ivReadAll, ImageView ivStar, TextView tvDelete, TextView tvMore,
      TextView tvMove, TextView tvReadAll, TextView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelete = clDelete;
    this.clMore = clMore;
    this.clMove = clMove;
    this.clReadAll = clReadAll;
    this.clStar = clStar;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.ivMove = ivMove;
    this.ivReadAll = ivReadAll;
    this.ivStar = ivStar;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.tvMove = tvMove;
    this.tvReadAll = tvReadAll;
    this.tvStar = tvStar;
  }

  @NonNull
  public static PopMainChoooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopMainChoooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given with attachToRoot false, root only supplies layout params for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMainChoooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_main_chooose and returns the binding for the new root.
    return ViewDataBinding.<PopMainChoooseBinding>inflateInternal(inflater, R.layout.pop_main_chooose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopMainChoooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMainChoooseBinding>inflateInternal(inflater, R.layout.pop_main_chooose, null, false, component);
  }

  public static PopMainChoooseBinding bind(@NonNull View view) {
    // Binds a view already inflated from pop_main_chooose.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMainChoooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup uses R.layout.pop_main_chooose, so its result is cast to this class.
    return (PopMainChoooseBinding)bind(component, view, R.layout.pop_main_chooose);
  }
}
