/*
 * Finds the location list and the swipe-refresh layout in the given view and assigns them to the
 * controller's fields. unbind() sets those fields back to null and drops the controller reference.
 */
package com.nordanex.thor.screens.home.favourite;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class FavouriteController_ViewBinding implements Unbinder {
  private FavouriteController target;

  public FavouriteController_ViewBinding(FavouriteController target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that message.
    target.locationsList = Utils.findRequiredViewAsType(source, R.id.locations_list, "field 'locationsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FavouriteController target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationsList = null;
    target.refreshLayout = null;
  }
}
