/*
 * Gives typed access to the fourteen views with ids in the fragment_main_contacts layout,
 * including a search EditText and a ViewPager2. The static inflate and bind methods fill in
 * DataBindingUtil's default component where none is given and forward to the deprecated variants.
 * Those variants call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_main_contacts, and the library builds the concrete subclass, which sets every
 * field through the constructor. All fields are final and marked non-null, so each view is fixed
 * for the life of the binding.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrobex.mail.R;
import com.noober.background.view.BLLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract, so callers get instances through inflate or bind rather than by construction.
 */
public abstract class FragmentMainContactsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContacts;

  @NonNull
  public final TextView clHead;

  @NonNull
  public final ConstraintLayout clOa;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgAddConstacts;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final BLLinearLayout lySearch;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvOa;

  @NonNull
  public final View viewContacts;

  @NonNull
  public final View viewOa;

  @NonNull
  public final ViewPager2 viewPagerContainer;

  /**
   * Receives the views already found in the inflated tree, in this fixed order; a subclass passing
   * views positionally depends on that order, so reordering parameters would assign views to the
   * wrong fields.
   */
  public FragmentMainContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContacts, TextView clHead, ConstraintLayout clOa,
      EditText etContent, ImageView imgAddConstacts, ImageView imgBack, ImageView imgDelete,
      LinearLayout llContacts, BLLinearLayout lySearch, TextView tvContacts, TextView tvOa,
      View viewContacts, View viewOa, ViewPager2 viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContacts = clContacts;
    this.clHead = clHead;
    this.clOa = clOa;
    this.etContent = etContent;
    this.imgAddConstacts = imgAddConstacts;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.llContacts = llContacts;
    this.lySearch = lySearch;
    this.tvContacts = tvContacts;
    this.tvOa = tvOa;
    this.viewContacts = viewContacts;
    this.viewOa = viewOa;
    this.viewPagerContainer = viewPagerContainer;
  }

  @NonNull
  public static FragmentMainContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so both inflate paths end in the same library call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so layout attributes on the root that need
    // a parent are not resolved and the caller must attach the returned root.
    return ViewDataBinding.<FragmentMainContactsBinding>inflateInternal(inflater, R.layout.fragment_main_contacts, null, false, component);
  }

  @NonNull
  public static FragmentMainContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // container supplies layout parameters for the root; when attachToParent is true the root is
    // also added to container.
    return ViewDataBinding.<FragmentMainContactsBinding>inflateInternal(inflater, R.layout.fragment_main_contacts, container, attachToParent, component);
  }

  public static FragmentMainContactsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_main_contacts layout; the cast holds because
    // the library maps that layout id to a subclass of this type.
    return (FragmentMainContactsBinding)bind(component, view, R.layout.fragment_main_contacts);
  }
}
