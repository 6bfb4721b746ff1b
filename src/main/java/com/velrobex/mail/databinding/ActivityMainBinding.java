/*
 * Declares typed access to the main screen's views: two nested bindings for included layouts, the
 * pager, and the DrawerLayout root. The static bind and inflate overloads all end in the
 * deprecated forms, which pass R.layout.activity_main to ViewDataBinding so that the runtime
 * builds the concrete binding for that layout. The non-deprecated overloads only add
 * DataBindingUtil's default component.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velrobex.mail.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This is the binding of the included bottom bar layout rather than a plain View, so that
   * layout's own fields are reachable through it.
   */
  @NonNull
  public final LayoutBottomMainViewBinding bomNaviView;

  @NonNull
  public final LayoutDrawerBinding drawer;

  @NonNull
  public final ViewPager2 mainVp;

  @NonNull
  public final DrawerLayout root;

  /**
   * Only assigns fields; the views are looked up in the subclass before this constructor is
   * called.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomMainViewBinding bomNaviView, LayoutDrawerBinding drawer, ViewPager2 mainVp,
      DrawerLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bomNaviView = bomNaviView;
    this.drawer = drawer;
    this.mainVp = mainVp;
    this.root = root;
  }

  /**
   * Use this for a view already inflated from activity_main; it applies the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: root supplies layout params and, when
    // attachToRoot is true, also becomes the parent.
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached, so the caller must add the root
    // view itself.
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
