/*
 * Gives typed access to the item_mail_selected_person row: an AvatarView, a name and department
 * TextView, and a delete ImageView. Each view is exposed as a final field. The static bind and
 * inflate overloads all pass the layout id R.layout.item_mail_selected_person to ViewDataBinding's
 * bind or inflateInternal. If no component is given they fill in DataBindingUtil's default
 * component, and they cast the result to this type. The concrete subclass finds the views by slot
 * and passes them to the constructor.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMailSelectedPersonBinding extends ViewDataBinding {
  @NonNull
  public final com.velrobex.mail.common.view.AvatarView avatar;
  @NonNull
  public final ImageView imgDelete;
  @NonNull
  public final TextView tvDepartmentName;
  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in field-name order, not in the layout's slot order, so a caller must sort its
   * views to match. Three of the four are plain TextView or ImageView, so a swap would still
   * compile.
   */
  public ItemMailSelectedPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.velrobex.mail.common.view.AvatarView avatar, ImageView imgDelete,
      TextView tvDepartmentName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgDelete = imgDelete;
    this.tvDepartmentName = tvDepartmentName;
    this.tvName = tvName;
  }

  public static ItemMailSelectedPersonBinding bind(@NonNull View view) {
    // Uses the process-wide default component that DataBindingUtil.setDefaultComponent installs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMailSelectedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailSelectedPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_mail_selected_person, since the lookup is
    // keyed by that layout id.
    return (ItemMailSelectedPersonBinding)bind(component, view, R.layout.item_mail_selected_person);
  }

  @Deprecated
  @NonNull
  public static ItemMailSelectedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMailSelectedPersonBinding)inflateInternal(inflater, R.layout.item_mail_selected_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailSelectedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the row is not attached and the
    // root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMailSelectedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMailSelectedPersonBinding)inflateInternal(inflater, R.layout.item_mail_selected_person, null, false, component);
  }
}
