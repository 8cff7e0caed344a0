/*
 * Binds a VehicleEditController's view fields to views found under a root view, using Butter
 * Knife's Unbinder contract. The constructor looks up each required id and assigns the field. It
 * also attaches debounced click listeners to the save and remove buttons, which forward to
 * onSaveClicked and onDeleteClicked. unbind reverses this: it nulls every bound field, detaches
 * both listeners and clears its own references, so it may run only once per binding.
 */
package com.nordanex.thor.screens.vehicle.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ButtonManagingToolbar;
import com.nordanex.thor.views.ExtendedTextInputEditText;
import com.nordanex.thor.views.MaterialSpinner;
import com.nordanex.thor.views.TitleSummarySwitch;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class VehicleEditController_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  private VehicleEditController target;

  /**
   * Keeps the save button view separately, because unbind nulls target.saveButton before it
   * removes this view's click listener.
   */
  private View view7f0900f8;

  /**
   * Keeps the remove button view for the same reason: unbind clears target.deleteButton first and
   * only then detaches this view's listener.
   */
  private View view7f0900f4;

  /**
   * source is the root that every id is searched under, and target is final so the anonymous click
   * listeners can capture it.
   */
  public VehicleEditController_ViewBinding(final VehicleEditController target, View source) {
    this.target = target;

    View view;
    // The quoted description is what Butter Knife puts in its error when a required id is missing
    // or has the wrong type, so a bad layout fails here rather than later.
    target.rangeTil = Utils.findRequiredViewAsType(source, R.id.til_range, "field 'rangeTil'", TextInputLayout.class);
    target.capacityTil = Utils.findRequiredViewAsType(source, R.id.til_capacity, "field 'capacityTil'", TextInputLayout.class);
    target.maxPowerAcTil = Utils.findRequiredViewAsType(source, R.id.til_max_power_ac, "field 'maxPowerAcTil'", TextInputLayout.class);
    target.maxPowerDcTil = Utils.findRequiredViewAsType(source, R.id.til_max_power_dc, "field 'maxPowerDcTil'", TextInputLayout.class);
    target.rangeText = Utils.findRequiredViewAsType(source, R.id.et_range, "field 'rangeText'", ExtendedTextInputEditText.class);
    target.capacityText = Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'capacityText'", ExtendedTextInputEditText.class);
    target.maxPowerAcText = Utils.findRequiredViewAsType(source, R.id.et_max_power_ac, "field 'maxPowerAcText'", ExtendedTextInputEditText.class);
    target.maxPowerDcText = Utils.findRequiredViewAsType(source, R.id.et_max_power_dc, "field 'maxPowerDcText'", ExtendedTextInputEditText.class);
    target.modelSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'modelSpinner'", MaterialSpinner.class);
    target.vehicleModelText = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_model, "field 'vehicleModelText'", TextView.class);
    target.acPlugTypeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_plug_type_ac, "field 'acPlugTypeSpinner'", MaterialSpinner.class);
    target.dcPlugTypeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_plug_type_dc, "field 'dcPlugTypeSpinner'", MaterialSpinner.class);
    target.acEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.sw_ac_connector_enabled, "field 'acEnabledSwitch'", TitleSummarySwitch.class);
    target.dcEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.sw_dc_connector_enabled, "field 'dcEnabledSwitch'", TitleSummarySwitch.class);
    // The save view is looked up once and then used for three things: cast into the saveButton
    // field, kept in view7f0900f8 and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'saveButton' and method 'onSaveClicked'");
    target.saveButton = Utils.castView(view, R.id.btn_save, "field 'saveButton'", MaterialButton.class);
    view7f0900f8 = view;
    // DebouncingOnClickListener suppresses repeat clicks that come in quick succession, so a
    // double tap does not call onSaveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    // Uses the same pattern as the save button, so the remove button's view becomes deleteButton,
    // is kept for unbind and forwards clicks to onDeleteClicked.
    view = Utils.findRequiredView(source, ro.renovatio.echarge.R.id.btn_remove, "field 'deleteButton' and method 'onDeleteClicked'");
    target.deleteButton = Utils.castView(view, ro.renovatio.echarge.R.id.btn_remove, "field 'deleteButton'", MaterialButton.class);
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", ButtonManagingToolbar.class);
    // Bound without a type, so progressView is a plain View and no cast is checked.
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.flowButtons = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.f_buttons, "field 'flowButtons'", WrappedHorizontalVerticalButtonsFlow.class);
  }

  @Override
  public void unbind() {
    VehicleEditController target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the controller's references to the views, so the controller no
    // longer holds onto the layout.
    target.rangeTil = null;
    target.capacityTil = null;
    target.maxPowerAcTil = null;
    target.maxPowerDcTil = null;
    target.rangeText = null;
    target.capacityText = null;
    target.maxPowerAcText = null;
    target.maxPowerDcText = null;
    target.modelSpinner = null;
    target.vehicleModelText = null;
    target.acPlugTypeSpinner = null;
    target.dcPlugTypeSpinner = null;
    target.acEnabledSwitch = null;
    target.dcEnabledSwitch = null;
    target.saveButton = null;
    target.deleteButton = null;
    target.toolbar = null;
    target.progressView = null;
    target.flowButtons = null;

    // Listeners are removed because each anonymous listener captures target, and a view that
    // outlives the binding would otherwise keep the controller reachable.
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
  }
}
