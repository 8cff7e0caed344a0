/*
 * Binds the views of the booking details layout to sixteen fields on the controller and clears
 * those fields again on unbind, using Butterknife. The constructor looks up every view at once
 * from the given root view. unbind then sets the same sixteen fields to null and drops its own
 * reference to the controller, so it can run only once for each binding.
 */
package com.nordanex.thor.screens.booking.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ro.renovatio.echarge.R;

public final class BookingDetailsController_ViewBinding implements Unbinder {
  /**
   * Holds the controller being bound; a null value marks a binding that has already been cleared.
   */
  private BookingDetailsController target;

  /**
   * Every lookup is required, so if any id is missing from source or the view there has another
   * type, construction throws and the later fields are never assigned.
   */
  public BookingDetailsController_ViewBinding(BookingDetailsController target, View source) {
    this.target = target;

    // toolbar, btn_cancel and list are read from the imported R, the rest from com.nordanex.thor.R.
    // Moving an id between resource sets must keep the class it is read from, or the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The quoted field name only feeds Butterknife's error message, so it should change together
    // with the field it labels.
    target.chargePointText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_charge_point, "field 'chargePointText'", TextView.class);
    target.toLtv = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_to, "field 'toLtv'", LabeledTextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_address, "field 'addressText'", TextView.class);
    target.fromLtv = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_from, "field 'fromLtv'", LabeledTextView.class);
    target.chargePointLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_charge_point_label, "field 'chargePointLabelText'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_select_message, "field 'messageText'", TextView.class);
    target.connectorLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_connector_label, "field 'connectorLabelText'", TextView.class);
    target.connectorImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_connector_icon, "field 'connectorImage'", ImageView.class);
    // Lookup order does not matter for correctness; each call stands alone and reads a single id
    // from source.
    target.startBtn = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.btn_start_charging, "field 'startBtn'", MaterialButton.class);
    target.navigateBtn = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.fab_navigate, "field 'navigateBtn'", FloatingActionButton.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancelBtn'", MaterialButton.class);
    target.editBtn = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.btn_edit, "field 'editBtn'", MaterialButton.class);
    target.connectorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_connector, "field 'connectorText'", TextView.class);
    target.locationDetailsText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_location_details, "field 'locationDetailsText'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  /**
   * Must be called no more than once for each binding object.
   */
  @Override
  public void unbind() {
    BookingDetailsController target = this.target;
    // A second call finds target already null and fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the fields, so it no longer keeps the
    // controller reachable.
    this.target = null;

    // Nulling each view field stops the controller from keeping references to a view hierarchy
    // that is no longer bound.
    target.toolbar = null;
    target.chargePointText = null;
    target.toLtv = null;
    target.addressText = null;
    target.fromLtv = null;
    target.chargePointLabelText = null;
    target.messageText = null;
    target.connectorLabelText = null;
    target.connectorImage = null;
    target.startBtn = null;
    target.navigateBtn = null;
    target.cancelBtn = null;
    target.editBtn = null;
    target.connectorText = null;
    target.locationDetailsText = null;
    target.list = null;
  }
}
