/*
 * Gives typed access to the wallet screen layout. Five views with ids are exposed as final fields,
 * and a WalletViewModel is held for the subclass to bind. Every static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.screen_wallet. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). ScreenWalletBindingImpl fills the
 * view fields through the constructor and implements setViewmodel.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel;

public abstract class ScreenWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWalletDeco;

  @NonNull
  public final ImageView ivWalletInfoAdditional;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWalletInfoBottom;

  @NonNull
  public final View walletBackground;

  /**
   * Current view model. It is written by setViewmodel in ScreenWalletBindingImpl and returned by
   * getViewmodel, so it reads null until a model has been set.
   */
  @Bindable
  protected WalletViewModel mViewmodel;

  /**
   * The subclass takes the five views out of the array that mapBindings builds for the layout.
   * _localFieldCount is the number of observable fields the subclass watches, which is 3 there.
   */
  protected ScreenWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWalletDeco,
      ImageView ivWalletInfoAdditional,
      RecyclerView recyclerView,
      TextView tvWalletInfoBottom,
      View walletBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWalletDeco = ivWalletDeco;
    this.ivWalletInfoAdditional = ivWalletInfoAdditional;
    this.recyclerView = recyclerView;
    this.tvWalletInfoBottom = tvWalletInfoBottom;
    this.walletBackground = walletBackground;
  }

  /**
   * The subclass implements this so that storing the model also marks the bindings dirty and
   * requests a rebind.
   */
  public abstract void setViewmodel(@Nullable WalletViewModel viewmodel);

  @Nullable
  public WalletViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root; root then only supplies
    // layout parameters.
    return ViewDataBinding.<ScreenWalletBinding>inflateInternal(inflater, R.layout.screen_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ScreenWalletBinding>inflateInternal(inflater, R.layout.screen_wallet, null, false, component);
  }

  public static ScreenWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from screen_wallet; the base result is cast to this type.
    return (ScreenWalletBinding)bind(component, view, R.layout.screen_wallet);
  }
}
