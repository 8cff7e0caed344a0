/*
 * Binds a LocationController's view fields to views found by id under a given root, and clears
 * them again on unbind. The constructor looks up seven views with ButterKnife's
 * findRequiredViewAsType. That call fails with an exception naming the field if a view is absent
 * or of a different class. unbind may run only once.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class LocationController_ViewBinding implements Unbinder {
  private LocationController target;

  public LocationController_ViewBinding(LocationController target, View source) {
    this.target = target;

    // The quoted text is the field description used in that exception's message, so it should keep
    // matching the field it names.
    target.connectorsList = Utils.findRequiredViewAsType(source, R.id.connectors_list, "field 'connectorsList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingView'", ProgressBar.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.locationDetailsText = Utils.findRequiredViewAsType(source, R.id.tv_location_details, "field 'locationDetailsText'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocationController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind hits the check above
    // instead of writing into the controller again.
    this.target = null;

    target.connectorsList = null;
    target.toolbar = null;
    target.loadingView = null;
    target.errorText = null;
    target.refreshLayout = null;
    target.locationDetailsText = null;
    target.list = null;
  }
}
