/*
 * Binds the screen_rfid layout. inflate builds the tree and hands its root to bind, which finds
 * the two ViewLabelFab buttons, the SwipeRefreshLayout and the RecyclerView by id. All four are
 * required, and the first one absent stops binding with a NullPointerException naming its id. The
 * resulting holder is immutable, and getRoot returns the CoordinatorLayout root.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ViewLabelFab;

public final class ScreenRfidBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewLabelFab fabAddRfid;

  @NonNull
  public final ViewLabelFab fabOrderRfid;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rfidList;

  private ScreenRfidBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewLabelFab fabAddRfid,
      @NonNull ViewLabelFab fabOrderRfid, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rfidList) {
    this.rootView = rootView;
    this.fabAddRfid = fabAddRfid;
    this.fabOrderRfid = fabOrderRfid;
    this.refreshLayout = refreshLayout;
    this.rfidList = rfidList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_rfid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRfidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Both FAB ids come from ro.renovatio.echarge.R while the rest use com.nordanex.thor.R. Each
      // one must still resolve to a child of the inflated screen_rfid layout.
      id = ro.renovatio.echarge.R.id.fab_add_rfid;
      // findChildViewById returns the view typed as the declared ViewLabelFab, so a view of
      // another class under this id fails at this assignment with ClassCastException.
      ViewLabelFab fabAddRfid = ViewBindings.findChildViewById(rootView, id);
      if (fabAddRfid == null) {
        break missingId;
      }

      id = ro.renovatio.echarge.R.id.fab_order_rfid;
      ViewLabelFab fabOrderRfid = ViewBindings.findChildViewById(rootView, id);
      if (fabOrderRfid == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rfid_list;
      RecyclerView rfidList = ViewBindings.findChildViewById(rootView, id);
      if (rfidList == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ScreenRfidBinding((CoordinatorLayout) rootView, fabAddRfid, fabOrderRfid,
          refreshLayout, rfidList);
    }
    // getResourceName turns the failing int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
