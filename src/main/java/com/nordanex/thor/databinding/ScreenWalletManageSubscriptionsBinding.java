/*
 * Typed entry point for the screen_wallet_manage_subscriptions layout, with no exposed views and
 * no variables. All inflate and bind overloads pass R.layout.screen_wallet_manage_subscriptions to
 * ViewDataBinding. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 * ScreenWalletManageSubscriptionsBindingImpl supplies the instance behaviour.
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

public abstract class ScreenWalletManageSubscriptionsBinding extends ViewDataBinding {
  /**
   * A local field count of 0 comes from the subclass, which observes nothing.
   */
  protected ScreenWalletManageSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the view is not added to root and only takes its layout parameters
    // from it.
    return ViewDataBinding.<ScreenWalletManageSubscriptionsBinding>inflateInternal(inflater, R.layout.screen_wallet_manage_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the view is detached and has no container layout parameters.
    return ViewDataBinding.<ScreenWalletManageSubscriptionsBinding>inflateInternal(inflater, R.layout.screen_wallet_manage_subscriptions, null, false, component);
  }

  public static ScreenWalletManageSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWalletManageSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast from the base result.
    return (ScreenWalletManageSubscriptionsBinding)bind(component, view, R.layout.screen_wallet_manage_subscriptions);
  }
}
