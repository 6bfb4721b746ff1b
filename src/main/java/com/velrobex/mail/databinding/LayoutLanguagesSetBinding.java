/*
 * Declares typed view fields for the language-selection layout and the static entry points that
 * inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.layout_languages_set, and the non-deprecated ones fill in the default binding
 * component. bind attaches to a view that is already inflated. The subclass
 * LayoutLanguagesSetBindingImpl passes the views to the constructor in the order head, imgCh,
 * imgEn, lyChinese, lyEnglish.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutLanguagesSetBinding extends ViewDataBinding {
  @NonNull
  public final View head;

  @NonNull
  public final ImageView imgCh;

  @NonNull
  public final ImageView imgEn;

  @NonNull
  public final RelativeLayout lyChinese;

  @NonNull
  public final RelativeLayout lyEnglish;

  public LayoutLanguagesSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View head, ImageView imgCh, ImageView imgEn, RelativeLayout lyChinese,
      RelativeLayout lyEnglish) {
    // The view fields are final, so they are fixed once here and the same views are reused across
    // binding passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.imgCh = imgCh;
    this.imgEn = imgEn;
    this.lyChinese = lyChinese;
    this.lyEnglish = lyEnglish;
  }

  @NonNull
  public static LayoutLanguagesSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLanguagesSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the delegate inflates the layout detached: it passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguagesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLanguagesSetBinding>inflateInternal(inflater, R.layout.layout_languages_set, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLanguagesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLanguagesSetBinding>inflateInternal(inflater, R.layout.layout_languages_set, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of layout_languages_set, and the result is cast to this
   * type.
   */
  public static LayoutLanguagesSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLanguagesSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLanguagesSetBinding)bind(component, view, R.layout.layout_languages_set);
  }
}
