/*
 * Holds typed references to the views of the screen_map layout. These are a MapView, a button that
 * changes the map type, a floating button that opens location details, and a bottom sheet with
 * name, address, distance and status texts, a progress bar and a divider view. inflate creates the
 * layout, and bind resolves each view under the root in a fixed order, so the first missing one is
 * the one reported in the NullPointerException. bind only finds the MapView and does not set it
 * up.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScreenMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton changeMapTypeButton;

  @NonNull
  public final FloatingActionButton fabOpenLocationDetails;

  @NonNull
  public final View line;

  @NonNull
  public final MapView map;

  /**
   * Found as a plain ConstraintLayout. The texts and progress bar below are looked up from the
   * root, not from this sheet, so they only need to be somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout mapBottomSheet;

  @NonNull
  public final ProgressBar mapSheetProgressIndicator;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationDistance;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvStatus;

  private ScreenMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton changeMapTypeButton,
      @NonNull FloatingActionButton fabOpenLocationDetails, @NonNull View line,
      @NonNull MapView map, @NonNull ConstraintLayout mapBottomSheet,
      @NonNull ProgressBar mapSheetProgressIndicator, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvLocationDistance, @NonNull TextView tvLocationName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.changeMapTypeButton = changeMapTypeButton;
    this.fabOpenLocationDetails = fabOpenLocationDetails;
    this.line = line;
    this.map = map;
    this.mapBottomSheet = mapBottomSheet;
    this.mapSheetProgressIndicator = mapSheetProgressIndicator;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationDistance = tvLocationDistance;
    this.tvLocationName = tvLocationName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation only borrows the parent's layout params. addView does the
    // attaching when requested and fails with a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.screen_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one so a break leaves it naming
      // the view that was not found. For example, if every earlier view exists but the MapView
      // does not, the message names the map id.
      id = R.id.change_map_type_button;
      ImageButton changeMapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMapTypeButton == null) {
        break missingId;
      }

      id = R.id.fab_open_location_details;
      FloatingActionButton fabOpenLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (fabOpenLocationDetails == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.map;
      // The lookup result is cast to the declared type on assignment. A view that has this id but
      // is of another type fails with a ClassCastException rather than the missing-view exception.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_bottom_sheet;
      ConstraintLayout mapBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheet == null) {
        break missingId;
      }

      id = R.id.map_sheet_progress_indicator;
      ProgressBar mapSheetProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapSheetProgressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_distance;
      TextView tvLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDistance == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Needs the layout root to be a CoordinatorLayout, which getRoot then returns.
      return new ScreenMapBinding((CoordinatorLayout) rootView, changeMapTypeButton,
          fabOpenLocationDetails, line, map, mapBottomSheet, mapSheetProgressIndicator,
          tvLocationAddress, tvLocationDistance, tvLocationName, tvStatus);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
