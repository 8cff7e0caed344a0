/*
 * Gives typed access to the review bottom sheet layout: a negative MaterialButton, a positive
 * ProgressMaterialButton and a title TextView. The static inflate and bind methods turn a
 * LayoutInflater or an already inflated view into an instance of this type. Each resolves
 * R.layout.bottom_sheet_app_review through the data binding library, which supplies the concrete
 * subclass. The three view fields are set once in the constructor and never change afterwards.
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

public abstract class BottomSheetAppReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final ProgressMaterialButton btnPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views the subclass has already located; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected BottomSheetAppReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNegative,
      ProgressMaterialButton btnPositive,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which is null
    // unless one has been installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root still gives the inflated view its layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<BottomSheetAppReviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_review, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetAppReviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_review, null, false, component);
  }

  public static BottomSheetAppReviewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAppReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of bottom_sheet_app_review.
    return (BottomSheetAppReviewBinding)bind(component, view, R.layout.bottom_sheet_app_review);
  }
}
