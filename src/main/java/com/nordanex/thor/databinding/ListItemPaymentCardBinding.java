/*
 * Typed entry points for the list_item_payment_card layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through ViewDataBinding.bind;
 * both return the layout's binding cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the constructor only forwards the local field count
 * to the superclass.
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

public abstract class ListItemPaymentCardBinding extends ViewDataBinding {
  protected ListItemPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentCardBinding>inflateInternal(inflater, R.layout.list_item_payment_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal gets a null root and attachToRoot false. The root's layout
    // parameters then have no parent to be resolved against until the caller adds the view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentCardBinding>inflateInternal(inflater, R.layout.list_item_payment_card, null, false, component);
  }

  public static ListItemPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_payment_card; that layout id tells the
    // library which binding class to build.
    return (ListItemPaymentCardBinding)bind(component, view, R.layout.list_item_payment_card);
  }
}
