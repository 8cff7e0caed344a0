/*
 * Sets the location UI manager's toolbar field from the toolbar view in the given layout and
 * clears it again on unbind. The lookup fails if that view is missing or not a Toolbar, and
 * unbinding a second time throws.
 */
package com.nordanex.thor.screens.location;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class LocationUiManager_ViewBinding implements Unbinder {
  private LocationUiManager target;

  public LocationUiManager_ViewBinding(LocationUiManager target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LocationUiManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
