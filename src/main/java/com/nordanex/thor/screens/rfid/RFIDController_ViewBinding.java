/*
 * Binds an RFIDController to four required views in its layout: a RecyclerView, two ViewLabelFab
 * buttons and a SwipeRefreshLayout. unbind clears those fields. No listeners are attached here, so
 * unbind only nulls fields, and calling it a second time throws IllegalStateException.
 */
package com.nordanex.thor.screens.rfid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ViewLabelFab;

public final class RFIDController_ViewBinding implements Unbinder {
  private RFIDController target;

  public RFIDController_ViewBinding(RFIDController target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.rfid_list, "field 'list'", RecyclerView.class);
    // Both fab ids are read from ro.renovatio.echarge.R, while the list and refresh ids come from
    // com.nordanex.thor.R. The inflated layout must therefore resolve ids from both resource
    // classes, or findRequiredViewAsType throws.
    target.addRfidFab = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.fab_add_rfid, "field 'addRfidFab'", ViewLabelFab.class);
    target.orderRfidFab = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.fab_order_rfid, "field 'orderRfidFab'", ViewLabelFab.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RFIDController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.addRfidFab = null;
    target.orderRfidFab = null;
    target.refreshLayout = null;
  }
}
