/*
 * Declares the handles for screen_simple_menu: an included app bar binding, six action buttons and
 * a login button, a constraint Group, an image and two text views whose names refer to charging
 * progress, an ImageViewCustomCrop, top and bottom ConstraintLayouts, greeting and version text
 * views, and two plain Views. It also holds a bindable SimpleMenuPresenter. The presenter is set
 * through the abstract setPresenter, which a subclass implements, and read through getPresenter.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the screen_simple_menu layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter;
import com.nordanex.thor.views.ImageViewCustomCrop;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenSimpleMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnActionFive;

  @NonNull
  public final MaterialButton btnActionFour;

  @NonNull
  public final MaterialButton btnActionOne;

  @NonNull
  public final MaterialButton btnActionSix;

  @NonNull
  public final MaterialButton btnActionThree;

  @NonNull
  public final MaterialButton btnActionTwo;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Setting this Group's visibility changes the visibility of every view it references together.
   */
  @NonNull
  public final Group groupCurrentCharging;

  @NonNull
  public final ImageView ivChargingProgress;

  @NonNull
  public final ImageViewCustomCrop ivSimpleMenuLogo;

  @NonNull
  public final ConstraintLayout simpleMenuBottom;

  @NonNull
  public final ConstraintLayout simpleMenuTop;

  @NonNull
  public final TextView tvChargingProgress;

  @NonNull
  public final TextView tvChargingProgressValue;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as plain View, so only the View API is available through this handle.
   */
  @NonNull
  public final View viewChargingBackground;

  @NonNull
  public final View viewHeader;

  /**
   * mPresenter stays null until a subclass's setPresenter stores a value in it.
   */
  @Bindable
  protected SimpleMenuPresenter mPresenter;

  /**
   * The nineteen view parameters are sorted by name, so btnActionFive comes before btnActionOne. A
   * subclass's super call must pass its views in exactly this order, or the handles are assigned
   * to the wrong fields.
   */
  protected ScreenSimpleMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar,
      MaterialButton btnActionFive,
      MaterialButton btnActionFour,
      MaterialButton btnActionOne,
      MaterialButton btnActionSix,
      MaterialButton btnActionThree,
      MaterialButton btnActionTwo,
      MaterialButton btnLogin,
      Group groupCurrentCharging,
      ImageView ivChargingProgress,
      ImageViewCustomCrop ivSimpleMenuLogo,
      ConstraintLayout simpleMenuBottom,
      ConstraintLayout simpleMenuTop,
      TextView tvChargingProgress,
      TextView tvChargingProgressValue,
      TextView tvGreeting,
      TextView tvVersion,
      View viewChargingBackground,
      View viewHeader) {
    // _localFieldCount is passed to the base class before any handle is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnActionFive = btnActionFive;
    this.btnActionFour = btnActionFour;
    this.btnActionOne = btnActionOne;
    this.btnActionSix = btnActionSix;
    this.btnActionThree = btnActionThree;
    this.btnActionTwo = btnActionTwo;
    this.btnLogin = btnLogin;
    this.groupCurrentCharging = groupCurrentCharging;
    this.ivChargingProgress = ivChargingProgress;
    this.ivSimpleMenuLogo = ivSimpleMenuLogo;
    this.simpleMenuBottom = simpleMenuBottom;
    this.simpleMenuTop = simpleMenuTop;
    this.tvChargingProgress = tvChargingProgress;
    this.tvChargingProgressValue = tvChargingProgressValue;
    this.tvGreeting = tvGreeting;
    this.tvVersion = tvVersion;
    this.viewChargingBackground = viewChargingBackground;
    this.viewHeader = viewHeader;
  }

  /**
   * Storing the presenter and any rebind it causes are up to the subclass.
   */
  public abstract void setPresenter(@Nullable SimpleMenuPresenter presenter);

  @Nullable
  public SimpleMenuPresenter getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static ScreenSimpleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSimpleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ScreenSimpleMenuBinding>inflateInternal(inflater, R.layout.screen_simple_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSimpleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSimpleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ScreenSimpleMenuBinding>inflateInternal(inflater, R.layout.screen_simple_menu, null, false, component);
  }

  public static ScreenSimpleMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSimpleMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a screen_simple_menu layout.
    return (ScreenSimpleMenuBinding)bind(component, view, R.layout.screen_simple_menu);
  }
}
