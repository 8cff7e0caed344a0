/*
 * Connects a PlaceSearchController to its inflated layout with ButterKnife. The constructor looks
 * up four views by id and stores them on the controller, then attaches a click listener to the
 * clear button that calls clearQuery. unbind reverses this by clearing the fields and the
 * listener, and it may run only once per binding.
 */
package com.nordanex.thor.screens.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PlaceSearchController_ViewBinding implements Unbinder {
  private PlaceSearchController target;

  /**
   * Kept only so unbind can detach the listener, because the clear button has no field of its own
   * on the controller.
   */
  private View btnClearView;

  public PlaceSearchController_ViewBinding(final PlaceSearchController target, View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.search_root, "field 'root'");
    target.placesList = Utils.findRequiredViewAsType(source, R.id.places_list, "field 'placesList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'progressBar'", ProgressBar.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchText'", EditText.class);
    // The description string names this binding in the exception ButterKnife raises when the id is
    // absent from source.
    View view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearQuery'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearQuery();
      }
    });
  }

  @Override
  public void unbind() {
    PlaceSearchController target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.placesList = null;
    target.progressBar = null;
    target.searchText = null;

    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
