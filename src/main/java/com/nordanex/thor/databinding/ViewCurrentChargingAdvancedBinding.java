/*
 * Gives typed ways to get a data binding for the view_current_charging_advanced layout, either by
 * inflating a new view tree or by wrapping views already inflated from that layout. The overloads
 * without a component argument delegate to the ones with one, and those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

public abstract class ViewCurrentChargingAdvancedBinding extends ViewDataBinding {
  protected ViewCurrentChargingAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With no component argument, DataBindingUtil.getDefaultComponent supplies the process-wide
   * default, which stays null unless one was set through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the new view is left
    // detached.
    return ViewDataBinding.<ViewCurrentChargingAdvancedBinding>inflateInternal(inflater, R.layout.view_current_charging_advanced, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentChargingAdvancedBinding>inflateInternal(inflater, R.layout.view_current_charging_advanced, null, false, component);
  }

  /**
   * The view should have been inflated from view_current_charging_advanced, since the result is
   * cast to this type.
   */
  public static ViewCurrentChargingAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurrentChargingAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCurrentChargingAdvancedBinding)bind(component, view, R.layout.view_current_charging_advanced);
  }
}
