/*
 * Declares the typed binding for the screen_limits_partial layout: one SeekBar field and two
 * bindable variables, listeners and view model, with abstract setters and plain getters. The
 * factory methods follow the other bindings. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call the library with this
 * layout's id.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;

public abstract class ScreenLimitsPartialBinding extends ViewDataBinding {
  /**
   * Same field name as in ScreenLimitsBinding, but this binding holds the seekbar of its own
   * layout.
   */
  @NonNull
  public final SeekBar seekBarEnergy;

  /**
   * Null until a setter runs, so callers of the getters must allow for null.
   */
  @Bindable
  protected ChargingLimitsListeners mListeners;

  @Bindable
  protected ChargingLimitsViewModel mViewmodel;

  /**
   * The concrete subclass passes in the seekbar it mapped from the inflated views, and the base
   * class stores it once as a final field.
   */
  protected ScreenLimitsPartialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarEnergy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarEnergy = seekBarEnergy;
  }

  public abstract void setListeners(@Nullable ChargingLimitsListeners listeners);

  @Nullable
  public ChargingLimitsListeners getListeners() {
    return mListeners;
  }

  public abstract void setViewmodel(@Nullable ChargingLimitsViewModel viewmodel);

  @Nullable
  public ChargingLimitsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag go straight to the library along with this layout's id.
    return ViewDataBinding.<ScreenLimitsPartialBinding>inflateInternal(inflater, R.layout.screen_limits_partial, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<ScreenLimitsPartialBinding>inflateInternal(inflater, R.layout.screen_limits_partial, null, false, component);
  }

  public static ScreenLimitsPartialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLimitsPartialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving screen_limits_partial to a subclass of this type.
    return (ScreenLimitsPartialBinding)bind(component, view, R.layout.screen_limits_partial);
  }
}
