/*
 * Binding for the bottom_sheet_account_link layout, with no bindable variables. It exposes the
 * title and body text views and the cancel, link-account and register-account buttons as fields.
 * Every inflate and bind overload leads to ViewDataBinding with
 * R.layout.bottom_sheet_account_link. When no component is passed, DataBindingUtil's default
 * component is used. The subclass supplies the views to the constructor.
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
import com.nordanex.thor.ui.ProgressMaterialButton;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetAccountLinkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ProgressMaterialButton btnLinkAccount;

  @NonNull
  public final ProgressMaterialButton btnRegisterAccount;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order cancel, link, register, body, title, and the subclass passes them
   * from its mapped slots in that order.
   */
  protected BottomSheetAccountLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      ProgressMaterialButton btnLinkAccount,
      ProgressMaterialButton btnRegisterAccount,
      TextView tvBody,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLinkAccount = btnLinkAccount;
    this.btnRegisterAccount = btnRegisterAccount;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the sheet's root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAccountLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_account_link, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAccountLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_account_link, null, false, component);
  }

  public static BottomSheetAccountLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAccountLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bottom_sheet_account_link layout for the cast to
    // succeed.
    return (BottomSheetAccountLinkBinding)bind(component, view, R.layout.bottom_sheet_account_link);
  }
}
