/*
 * Binding for the app_bar_plain_tabs layout, which has no bindable variables and no views exposed
 * as fields. Every inflate and bind overload leads to ViewDataBinding with
 * R.layout.app_bar_plain_tabs. When no component is given, DataBindingUtil's default component is
 * used, and the returned binding wraps the inflated root.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class AppBarPlainTabsBinding extends ViewDataBinding {
  protected AppBarPlainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarPlainTabsBinding>inflateInternal(inflater, R.layout.app_bar_plain_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<AppBarPlainTabsBinding>inflateInternal(inflater, R.layout.app_bar_plain_tabs, null, false, component);
  }

  public static AppBarPlainTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarPlainTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an app_bar_plain_tabs layout for the cast to hold.
    return (AppBarPlainTabsBinding)bind(component, view, R.layout.app_bar_plain_tabs);
  }
}
