/*
 * Provides the binding for the screen_current_charging_v3 layout, with overloads for inflating
 * into a parent, inflating detached and binding an existing view. Each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.screen_current_charging_v3. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ScreenCurrentChargingV3Binding extends ViewDataBinding {
  protected ScreenCurrentChargingV3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, while the library picks the concrete binding class
    // from the layout id.
    return ViewDataBinding.<ScreenCurrentChargingV3Binding>inflateInternal(inflater, R.layout.screen_current_charging_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3Binding>inflateInternal(inflater, R.layout.screen_current_charging_v3, null, false, component);
  }

  public static ScreenCurrentChargingV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCurrentChargingV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from screen_current_charging_v3; the
    // default-component overload above reaches this same call.
    return (ScreenCurrentChargingV3Binding)bind(component, view, R.layout.screen_current_charging_v3);
  }
}
