/*
 * Binds the bottom-sheet view and arrow image of a LocationDetailsBottomUiManager, and routes
 * clicks on the sheet to onBottomSheetClicked. unbind clears both fields, removes the click
 * listener and throws if called a second time.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class LocationDetailsBottomUiManager_ViewBinding implements Unbinder {
  private LocationDetailsBottomUiManager target;

  private View view7f0902ae;

  public LocationDetailsBottomUiManager_ViewBinding(final LocationDetailsBottomUiManager target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.location_bottom_sheet, "field 'bottomSheet' and method 'onBottomSheetClicked'");
    target.bottomSheet = view;
    // The sheet view is also kept here so unbind can detach its listener even after
    // target.bottomSheet has been nulled.
    view7f0902ae = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable step runs on
    // the main thread, so a fast double tap normally calls onBottomSheetClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomSheetClicked();
      }
    });
    target.locationDetailsDraggableImage = Utils.findRequiredViewAsType(source, R.id.iv_location_details_arrow, "field 'locationDetailsDraggableImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationDetailsBottomUiManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheet = null;
    target.locationDetailsDraggableImage = null;

    // Removing the listener drops the anonymous class's captured reference to the manager, so the
    // view no longer keeps it reachable.
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
