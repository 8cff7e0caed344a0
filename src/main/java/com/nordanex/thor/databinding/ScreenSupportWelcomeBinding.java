/*
 * Typed handle for the screen_support_welcome layout, which exposes no view fields. It holds two
 * bindable variables, a SupportWelcomeController and a SupportWelcomeViewModel, and the getters
 * return the stored references. The subclass implements both setters so that each change sets a
 * dirty bit and schedules a rebind. Static inflate and bind factories resolve to the layout's
 * resource id, using DataBindingUtil's default component when the caller gives none.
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
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel;

public abstract class ScreenSupportWelcomeBinding extends ViewDataBinding {
  /**
   * Receives the phone and mail click events from the implementing class, which reads it only when
   * a click fires.
   */
  @Bindable
  protected SupportWelcomeController mController;

  /**
   * Supplies the phone and mail ObservableFields shown in the layout's two text views.
   */
  @Bindable
  protected SupportWelcomeViewModel mViewmodel;

  protected ScreenSupportWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation sets bit 0x4, notifies id 2 and requests a rebind.
   */
  public abstract void setController(@Nullable SupportWelcomeController controller);

  @Nullable
  public SupportWelcomeController getController() {
    return mController;
  }

  /**
   * The implementation sets bit 0x8, notifies id 21 and requests a rebind, which re-reads both
   * observables.
   */
  public abstract void setViewmodel(@Nullable SupportWelcomeViewModel viewmodel);

  @Nullable
  public SupportWelcomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters.
    return ViewDataBinding.<ScreenSupportWelcomeBinding>inflateInternal(inflater, R.layout.screen_support_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets layout parameters only when it is attached.
    return ViewDataBinding.<ScreenSupportWelcomeBinding>inflateInternal(inflater, R.layout.screen_support_welcome, null, false, component);
  }

  public static ScreenSupportWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from screen_support_welcome.
    return (ScreenSupportWelcomeBinding)bind(component, view, R.layout.screen_support_welcome);
  }
}
