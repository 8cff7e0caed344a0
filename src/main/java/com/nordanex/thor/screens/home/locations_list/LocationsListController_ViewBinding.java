/*
 * Finds the location list and the swipe-refresh layout in the given view and assigns them to the
 * LocationsListController fields. unbind() sets those fields back to null and releases the
 * controller.
 */
package com.nordanex.thor.screens.home.locations_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class LocationsListController_ViewBinding implements Unbinder {
  private LocationsListController target;

  public LocationsListController_ViewBinding(LocationsListController target, View source) {
    this.target = target;

    // Throws if R.id.locations_list is missing from the view or is not a RecyclerView; the quoted
    // name is used in that message.
    target.locationsList = Utils.findRequiredViewAsType(source, R.id.locations_list, "field 'locationsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LocationsListController target = this.target;
    // target is cleared on the first unbind, so calling it twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationsList = null;
    target.refreshLayout = null;
  }
}
