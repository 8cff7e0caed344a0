/*
 * Looks up the four views of a vehicle-brand row in the inflated source view and stores them in
 * the ViewBinder's fields. unbind clears those fields again.
 */
package com.nordanex.thor.screens.vehicle.brands;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ro.renovatio.echarge.R;

public final class VehicleBrandRenderer$ViewBinder_ViewBinding implements Unbinder {
    private VehicleBrandRenderer.ViewBinder target;

    public VehicleBrandRenderer$ViewBinder_ViewBinding(VehicleBrandRenderer.ViewBinder target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from the row layout. This id comes from a
        // different R class than the other three lookups.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        // The AsType lookups also check the found view's class, here TextView, ImageView and
        // ListView.
        target.brandText = Utils.findRequiredViewAsType(
                source,
                com.nordanex.thor.R.id.tv_vehicle_brand,
                "field 'brandText'",
                TextView.class);
        target.arrowImage = Utils.findRequiredViewAsType(
                source,
                com.nordanex.thor.R.id.iv_arrow,
                "field 'arrowImage'",
                ImageView.class);
        target.vehicles = Utils.findRequiredViewAsType(
                source,
                com.nordanex.thor.R.id.list_vehicles,
                "field 'vehicles'",
                ListView.class);
    }

    @Override
    public void unbind() {
        VehicleBrandRenderer.ViewBinder target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;
        target.root = null;
        target.brandText = null;
        target.arrowImage = null;
        target.vehicles = null;
    }
}
