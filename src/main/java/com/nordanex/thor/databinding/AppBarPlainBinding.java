/*
 * Binding for the app_bar_plain layout. It exposes the AppBarLayout and toolbar views and two
 * bindable variables: the navigation click listener and the title key. Every static inflate and
 * bind overload leads to ViewDataBinding with R.layout.app_bar_plain. The overloads without a
 * component use DataBindingUtil's default component. The subclass implements the setters, which
 * store the value and schedule a rebind.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ButtonManagingToolbar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarPlainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ButtonManagingToolbar toolbar;

  /**
   * The getter reads this field; the subclass setter writes it and also schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnNavClickListener;

  /**
   * This holds a translation key, not display text; the subclass hands it to the translation
   * adapter for the toolbar.
   */
  @Bindable
  protected String mTitleKey;

  /**
   * The views arrive already looked up from the inflated layout.
   */
  protected AppBarPlainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ButtonManagingToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setOnNavClickListener(@Nullable View.OnClickListener onNavClickListener);

  @Nullable
  public View.OnClickListener getOnNavClickListener() {
    return mOnNavClickListener;
  }

  public abstract void setTitleKey(@Nullable String titleKey);

  @Nullable
  public String getTitleKey() {
    return mTitleKey;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarPlainBinding>inflateInternal(inflater, R.layout.app_bar_plain, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<AppBarPlainBinding>inflateInternal(inflater, R.layout.app_bar_plain, null, false, component);
  }

  public static AppBarPlainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarPlainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated app_bar_plain layout for this binding to be found and
    // the cast to hold.
    return (AppBarPlainBinding)bind(component, view, R.layout.app_bar_plain);
  }
}
