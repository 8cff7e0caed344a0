/*
 * Gives typed access to the screen_stop_charging layout. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout's resource id. When the caller passes
 * no binding component, the factories use DataBindingUtil.getDefaultComponent(). The layout
 * exposes no view fields and no variables, so the returned object is useful only for its root view
 * and the binding lifecycle calls.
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

public abstract class ScreenStopChargingBinding extends ViewDataBinding {
  /**
   * The subclass passes zero as the local field count because nothing in this layout is observed.
   */
  protected ScreenStopChargingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenStopChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, LayoutInflater uses root only for layout parameters and returns
   * the inflated tree unattached.
   */
  @NonNull
  @Deprecated
  public static ScreenStopChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenStopChargingBinding>inflateInternal(inflater, R.layout.screen_stop_charging, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenStopChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenStopChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ScreenStopChargingBinding>inflateInternal(inflater, R.layout.screen_stop_charging, null, false, component);
  }

  public static ScreenStopChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenStopChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from screen_stop_charging.
    return (ScreenStopChargingBinding)bind(component, view, R.layout.screen_stop_charging);
  }
}
