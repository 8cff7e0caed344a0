/*
 * Holds typed references to the views of the screen_location layout. inflate builds the layout and
 * hands the root to bind, which looks up a connectors RecyclerView, an included bottom sheet, a
 * SwipeRefreshLayout and an error TextView under it. The bottom sheet is wrapped in its own
 * BottomSheetLocationBinding, so its children are reached through locationBottomSheet. A missing
 * view ends bind with a NullPointerException naming that view's resource.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView connectorsList;

  @NonNull
  public final BottomSheetLocationBinding locationBottomSheet;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvError;

  private ScreenLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView connectorsList, @NonNull BottomSheetLocationBinding locationBottomSheet,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.connectorsList = connectorsList;
    // A nested binding for the included sheet, built in bind from the include's root view; it is
    // not a view itself.
    this.locationBottomSheet = locationBottomSheet;
    this.refreshLayout = refreshLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the view is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params, and addView below does the
    // attaching. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.screen_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.connectors_list;
      RecyclerView connectorsList = ViewBindings.findChildViewById(rootView, id);
      if (connectorsList == null) {
        break missingId;
      }

      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.location_bottom_sheet;
      View locationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (locationBottomSheet == null) {
        break missingId;
      }
      // Throws from the nested binding if one of the sheet's own required views is missing.
      BottomSheetLocationBinding binding_locationBottomSheet = BottomSheetLocationBinding.bind(locationBottomSheet);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root fails here
      // with a ClassCastException.
      return new ScreenLocationBinding((CoordinatorLayout) rootView, connectorsList,
          binding_locationBottomSheet, refreshLayout, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
