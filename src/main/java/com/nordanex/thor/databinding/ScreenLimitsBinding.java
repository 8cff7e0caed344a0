/*
 * Declares the typed view fields and three bindable variables for the screen_limits layout, along
 * with factory methods that inflate or attach it. A concrete subclass passes the mapped views to
 * the protected constructor, which stores each one once as a final field. The subclass also
 * implements the three setters, and the getters here return what those setters stored. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call the library with the layout id.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;

public abstract class ScreenLimitsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCoupon;

  @NonNull
  public final MaterialButton btnStartCharging;

  /**
   * Typed only as View, so code that needs a specific layout class must cast it.
   */
  @NonNull
  public final View limitsSection;

  @NonNull
  public final SeekBar seekBarEnergy;

  @NonNull
  public final SwitchCompat swEnergyLimit;

  @NonNull
  public final SwitchCompat swSocLimit;

  @NonNull
  public final SwitchCompat swTimeLimit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnergyLimit;

  @NonNull
  public final TextView tvTimeLimit;

  /**
   * These three are null until a caller uses the setters, so anything reading them through the
   * getters must allow for null.
   */
  @Bindable
  protected ChargingLimitsListeners mListeners;

  @Bindable
  protected ChargingLimitsPresenter mPresenter;

  @Bindable
  protected ChargingLimitsViewModel mViewmodel;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views. The three
   * switches share a type, so swapping two of them would still compile but wire the wrong widget.
   */
  protected ScreenLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCoupon, MaterialButton btnStartCharging, View limitsSection,
      SeekBar seekBarEnergy, SwitchCompat swEnergyLimit, SwitchCompat swSocLimit,
      SwitchCompat swTimeLimit, Toolbar toolbar, TextView tvEnergyLimit, TextView tvTimeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoupon = btnCoupon;
    this.btnStartCharging = btnStartCharging;
    this.limitsSection = limitsSection;
    this.seekBarEnergy = seekBarEnergy;
    this.swEnergyLimit = swEnergyLimit;
    this.swSocLimit = swSocLimit;
    this.swTimeLimit = swTimeLimit;
    this.toolbar = toolbar;
    this.tvEnergyLimit = tvEnergyLimit;
    this.tvTimeLimit = tvTimeLimit;
  }

  /**
   * Abstract so the concrete binding decides what storing a new value triggers.
   */
  public abstract void setListeners(@Nullable ChargingLimitsListeners listeners);

  @Nullable
  public ChargingLimitsListeners getListeners() {
    return mListeners;
  }

  public abstract void setPresenter(@Nullable ChargingLimitsPresenter presenter);

  @Nullable
  public ChargingLimitsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewmodel(@Nullable ChargingLimitsViewModel viewmodel);

  @Nullable
  public ChargingLimitsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag straight through; with attachToRoot false the root
    // is used only for layout parameters.
    return ViewDataBinding.<ScreenLimitsBinding>inflateInternal(inflater, R.layout.screen_limits, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the layout root gets no parent layout parameters and the caller
    // must add it to a parent.
    return ViewDataBinding.<ScreenLimitsBinding>inflateInternal(inflater, R.layout.screen_limits, null, false, component);
  }

  public static ScreenLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving the screen_limits id to a subclass of this type.
    return (ScreenLimitsBinding)bind(component, view, R.layout.screen_limits);
  }
}
