/*
 * Holds typed references to the views of the list_item_connector layout: charge, book and pricing
 * buttons, a button flow, tariff and pricing containers, connector type and card availability
 * icons, and text views for ids, status, planned end, payment and power. Callers get an instance
 * from inflate, which builds the view tree from the layout, or from bind, which wraps a view
 * already inflated from it. Both paths go through ViewDataBinding and use DataBindingUtil's
 * default component when none is given. A concrete subclass resolves each view and hands it to the
 * protected constructor, so every field is final and set once.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.ui.ProgressMaterialButton;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so that a subclass can supply the view lookups; it declares no bindable variables, only
 * view fields.
 */
public abstract class ListItemConnectorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final ProgressMaterialButton btnCharge;

  @NonNull
  public final MaterialButton btnShowPricing;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final LinearLayout fboxTariffs;

  @NonNull
  public final FrameLayout flPricing;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivCardAvailability;

  @NonNull
  public final ImageView ivConnectorType;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvChargePointId;

  @NonNull
  public final TextView tvConnectorId;

  @NonNull
  public final TextView tvConnectorType;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvPlannedEndValue;

  @NonNull
  public final TextView tvPowerAndType;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount is the number of observed fields and goes to ViewDataBinding unchanged. The
   * views are stored in parameter order, so a subclass must pass them in exactly this order.
   */
  protected ListItemConnectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBook,
      ProgressMaterialButton btnCharge,
      MaterialButton btnShowPricing,
      WrappedHorizontalVerticalButtonsFlow fButtons,
      LinearLayout fboxTariffs,
      FrameLayout flPricing,
      View horizontalLine,
      ImageView ivCardAvailability,
      ImageView ivConnectorType,
      ConstraintLayout rootLayout,
      TextView tvChargePointId,
      TextView tvConnectorId,
      TextView tvConnectorType,
      TextView tvPaymentInfo,
      TextView tvPlannedEndValue,
      TextView tvPowerAndType,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.btnCharge = btnCharge;
    this.btnShowPricing = btnShowPricing;
    this.fButtons = fButtons;
    this.fboxTariffs = fboxTariffs;
    this.flPricing = flPricing;
    this.horizontalLine = horizontalLine;
    this.ivCardAvailability = ivCardAvailability;
    this.ivConnectorType = ivConnectorType;
    this.rootLayout = rootLayout;
    this.tvChargePointId = tvChargePointId;
    this.tvConnectorId = tvConnectorId;
    this.tvConnectorType = tvConnectorType;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPlannedEndValue = tvPlannedEndValue;
    this.tvPowerAndType = tvPowerAndType;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself, as a list adapter does.
   */
  @NonNull
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_connector and returns the binding for that
    // layout, passing the component along to the data binding machinery.
    return ViewDataBinding.<ListItemConnectorBinding>inflateInternal(inflater, R.layout.list_item_connector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemConnectorBinding>inflateInternal(inflater, R.layout.list_item_connector, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_connector instead of inflating a new one.
   */
  public static ListItemConnectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConnectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up or creates the binding for this layout id. The cast
    // holds only when the view came from list_item_connector.
    return (ListItemConnectorBinding)bind(component, view, R.layout.list_item_connector);
  }
}
