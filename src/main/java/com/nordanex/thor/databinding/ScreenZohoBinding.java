/*
 * Typed entry point for a layout with no exposed views and no variables. Every inflate or bind
 * overload hands R.layout.screen_zoho to ViewDataBinding. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). The matching Impl class carries the instance logic.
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

public abstract class ScreenZohoBinding extends ViewDataBinding {
  /**
   * 0 arrives from the subclass because it watches no observable fields.
   */
  protected ScreenZohoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenZohoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenZohoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not attached; root only gives it layout parameters.
    return ViewDataBinding.<ScreenZohoBinding>inflateInternal(inflater, R.layout.screen_zoho, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenZohoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenZohoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached and without container layout parameters.
    return ViewDataBinding.<ScreenZohoBinding>inflateInternal(inflater, R.layout.screen_zoho, null, false, component);
  }

  public static ScreenZohoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenZohoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, casting the base result to this type.
    return (ScreenZohoBinding)bind(component, view, R.layout.screen_zoho);
  }
}
