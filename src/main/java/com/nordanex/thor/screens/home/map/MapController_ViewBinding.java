/*
 * Connects a MapController to the views of its inflated layout and later undoes that connection.
 * The constructor looks up each required view by id, checks its type and stores it in the
 * controller's fields. It also wires three debounced click listeners to controller methods. unbind
 * nulls the same fields and removes those listeners. The binding object keeps its own references
 * to the clickable views so it can detach them later.
 */
package com.nordanex.thor.screens.home.map;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MapController_ViewBinding implements Unbinder {
  private MapController target;

  /**
   * Kept separately from the controller's fields so unbind can still detach the listeners after
   * those fields have been set to null.
   */
  private View bottomSheetView;

  private View fabOpenLocationDetailsView;

  private View changeMapTypeButtonView;

  public MapController_ViewBinding(final MapController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.locationNameText = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'locationNameText'", TextView.class);
    target.locationAddressText = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'locationAddressText'", TextView.class);
    target.locationStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'locationStatusText'", TextView.class);
    target.locationDistanceText = Utils.findRequiredViewAsType(source, R.id.tv_location_distance, "field 'locationDistanceText'", TextView.class);
    // The bottom sheet is stored as a plain View, so it needs no cast, unlike the two buttons
    // below.
    view = Utils.findRequiredView(source, R.id.map_bottom_sheet, "field 'bottomSheet' and method 'onBottomSheetClicked'");
    target.bottomSheet = view;
    bottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomSheetClicked();
      }
    });
    target.mapSheetProgressView = Utils.findRequiredView(source, R.id.map_sheet_progress_indicator, "field 'mapSheetProgressView'");
    view = Utils.findRequiredView(source, R.id.fab_open_location_details, "field 'fabOpenLocationDetails' and method 'onNavigateClicked'");
    target.fabOpenLocationDetails = Utils.castView(view, R.id.fab_open_location_details, "field 'fabOpenLocationDetails'", FloatingActionButton.class);
    fabOpenLocationDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_map_type_button, "field 'changeMapTypeButton' and method 'onMapTypeClicked'");
    target.changeMapTypeButton = Utils.castView(view, R.id.change_map_type_button, "field 'changeMapTypeButton'", ImageButton.class);
    changeMapTypeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapTypeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapController target = this.target;
    // unbind may run only once per binding. Clearing target first makes a second call fail here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.locationNameText = null;
    target.locationAddressText = null;
    target.locationStatusText = null;
    target.locationDistanceText = null;
    target.bottomSheet = null;
    target.mapSheetProgressView = null;
    target.fabOpenLocationDetails = null;
    target.changeMapTypeButton = null;

    // Listeners are removed as well as references; otherwise the views would still call back into
    // the controller after it was unbound.
    bottomSheetView.setOnClickListener(null);
    bottomSheetView = null;
    fabOpenLocationDetailsView.setOnClickListener(null);
    fabOpenLocationDetailsView = null;
    changeMapTypeButtonView.setOnClickListener(null);
    changeMapTypeButtonView = null;
  }
}
