/*
 * Gives typed access to the general bottom sheet dialog: a title and a body TextView, a cancel
 * MaterialButton, a confirm ProgressMaterialButton and the WrappedHorizontalVerticalButtonsFlow
 * holding the buttons. The static inflate and bind overloads resolve
 * R.layout.bottom_sheet_general_dialog through the data binding library and return the concrete
 * subclass as this type. Views are passed once to the constructor and kept in final fields, so a
 * binding always refers to the views of the one layout instance it was built for.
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
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetGeneralDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ProgressMaterialButton btnConfirm;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order (btnCancel, btnConfirm, fButtons, tvBody, tvTitle) must match the order
   * the subclass passes its mapped slots; a swap would cause a cast failure or point a field at
   * the wrong view.
   */
  protected BottomSheetGeneralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      ProgressMaterialButton btnConfirm,
      WrappedHorizontalVerticalButtonsFlow fButtons,
      TextView tvBody,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.fButtons = fButtons;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless DataBindingUtil has been given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still contributes layout parameters to the inflated
    // view.
    return ViewDataBinding.<BottomSheetGeneralDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_general_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view has no parent layout parameters and is returned detached.
    return ViewDataBinding.<BottomSheetGeneralDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_general_dialog, null, false, component);
  }

  public static BottomSheetGeneralDialogBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGeneralDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of bottom_sheet_general_dialog.
    return (BottomSheetGeneralDialogBinding)bind(component, view, R.layout.bottom_sheet_general_dialog);
  }
}
