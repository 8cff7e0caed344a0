/*
 * Gives typed access to the payment-blocked bottom sheet: a title and a body TextView, a cancel
 * MaterialButton and a combined confirm-or-pay MaterialButton. The static inflate and bind
 * overloads resolve R.layout.bottom_sheet_payment_blocked through the data binding library and
 * return the concrete subclass typed as this class. The four view fields are final and assigned
 * once by the constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetPaymentBlockedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirmOrPay;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order (btnCancel, btnConfirmOrPay, tvBody, tvTitle) must match the order in
   * which the subclass passes its mapped slots; both buttons share a type, so a swap would not
   * fail a cast and would instead point each field at the other button.
   */
  protected BottomSheetPaymentBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      MaterialButton btnConfirmOrPay,
      TextView tvBody,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirmOrPay = btnConfirmOrPay;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetPaymentBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, null unless DataBindingUtil has been given
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPaymentBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters even when attachToRoot is false.
    return ViewDataBinding.<BottomSheetPaymentBlockedBinding>inflateInternal(inflater, R.layout.bottom_sheet_payment_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPaymentBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPaymentBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and lacks parent layout parameters.
    return ViewDataBinding.<BottomSheetPaymentBlockedBinding>inflateInternal(inflater, R.layout.bottom_sheet_payment_blocked, null, false, component);
  }

  public static BottomSheetPaymentBlockedBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPaymentBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of bottom_sheet_payment_blocked.
    return (BottomSheetPaymentBlockedBinding)bind(component, view, R.layout.bottom_sheet_payment_blocked);
  }
}
