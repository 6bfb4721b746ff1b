/*
 * Gives typed access to the delete and edit icons, the colour RView and the title TextView of the
 * item_tag_list layout, plus static factories to inflate that layout or bind to a view already
 * made from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and defer
 * to the component-taking overloads. Only those overloads pass R.layout.item_tag_list to
 * ViewDataBinding, which supplies the subclass that fills the four fields through the protected
 * constructor.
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

public abstract class ItemTagListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTagDelete;

  @NonNull
  public final android.widget.ImageView imgTagEdit;

  @NonNull
  public final com.ruffian.library.widget.RView rvTagColor;

  @NonNull
  public final android.widget.TextView tvTagTitle;

  /**
   * imgTagDelete and imgTagEdit are both ImageViews, so a swapped parameter order would still
   * compile but would exchange the two icons.
   */
  protected ItemTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgTagDelete,
      android.widget.ImageView imgTagEdit,
      com.ruffian.library.widget.RView rvTagColor,
      android.widget.TextView tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTagDelete = imgTagDelete;
    this.imgTagEdit = imgTagEdit;
    this.rvTagColor = rvTagColor;
    this.tvTagTitle = tvTagTitle;
  }

  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagListBinding>inflateInternal(inflater, R.layout.item_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTagListBinding>inflateInternal(inflater, R.layout.item_tag_list, null, false, component);
  }

  public static ItemTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_tag_list.
    return (ItemTagListBinding)bind(component, view, R.layout.item_tag_list);
  }
}
