/*
 * Gives typed access to the views of the filters layout through final fields filled once by bind.
 * inflate builds the layout detached from any container, attaches it by hand if asked, and then
 * delegates to bind. bind checks fourteen required views one after another and builds the binding
 * only when every one is present. When a view is absent, bind turns the resource ID of the first
 * absent one into a readable name and throws instead.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ScreenFiltersBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind was given, returned by getRoot for callers to place in a
   * hierarchy.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public fields are assigned only in the constructor, and only with views that bind found
   * non-null.
   */
  @NonNull
  public final ChipGroup amountChipGroup;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final MaterialButton btnResetFilters;

  @NonNull
  public final LinearLayout chargerAttributesList;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final RecyclerView plugTypeList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvChargersTitle;

  @NonNull
  public final TextView tvCurrentPower;

  @NonNull
  public final TextView tvCurrentPowerNoLimitations;

  @NonNull
  public final TextView tvMinPowerLabel;

  @NonNull
  public final TextView tvPlugsTitle;

  @NonNull
  public final TextView tvPoiTitle;

  /**
   * Only bind calls this, so no field can be set to a view that the lookups did not find.
   */
  private ScreenFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup amountChipGroup, @NonNull MaterialButton btnApplyFilters,
      @NonNull MaterialButton btnResetFilters, @NonNull LinearLayout chargerAttributesList,
      @NonNull WrappedHorizontalVerticalButtonsFlow fButtons, @NonNull RecyclerView plugTypeList,
      @NonNull ConstraintLayout rootLayout, @NonNull SeekBar seekBar,
      @NonNull TextView tvChargersTitle, @NonNull TextView tvCurrentPower,
      @NonNull TextView tvCurrentPowerNoLimitations, @NonNull TextView tvMinPowerLabel,
      @NonNull TextView tvPlugsTitle, @NonNull TextView tvPoiTitle) {
    this.rootView = rootView;
    this.amountChipGroup = amountChipGroup;
    this.btnApplyFilters = btnApplyFilters;
    this.btnResetFilters = btnResetFilters;
    this.chargerAttributesList = chargerAttributesList;
    this.fButtons = fButtons;
    this.plugTypeList = plugTypeList;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.tvChargersTitle = tvChargersTitle;
    this.tvCurrentPower = tvCurrentPower;
    this.tvCurrentPowerNoLimitations = tvCurrentPowerNoLimitations;
    this.tvMinPowerLabel = tvMinPowerLabel;
    this.tvPlugsTitle = tvPlugsTitle;
    this.tvPoiTitle = tvPoiTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent. The caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. Returning the parent
    // would give bind the wrong view to search and cast.
    View root = inflater.inflate(R.layout.screen_filters, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFiltersBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so the throw after it can report which lookup failed.
    int id;
    // Any null result breaks out here, skipping the constructor. Lookups after the first absent
    // view are never run.
    missingId: {
      id = R.id.amount_chip_group;
      ChipGroup amountChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountChipGroup == null) {
        break missingId;
      }

      id = R.id.btn_apply_filters;
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btn_reset_filters;
      MaterialButton btnResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilters == null) {
        break missingId;
      }

      id = R.id.charger_attributes_list;
      LinearLayout chargerAttributesList = ViewBindings.findChildViewById(rootView, id);
      if (chargerAttributesList == null) {
        break missingId;
      }

      id = ro.renovatio.echarge.R.id.f_buttons;
      // As with every lookup here, id was assigned before the search, so a failure is reported
      // under this view's ID.
      WrappedHorizontalVerticalButtonsFlow fButtons = ViewBindings.findChildViewById(rootView, id);
      if (fButtons == null) {
        break missingId;
      }

      id = R.id.plug_type_list;
      RecyclerView plugTypeList = ViewBindings.findChildViewById(rootView, id);
      if (plugTypeList == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_chargers_title;
      TextView tvChargersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargersTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_power;
      TextView tvCurrentPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPower == null) {
        break missingId;
      }

      id = R.id.tv_current_power_no_limitations;
      TextView tvCurrentPowerNoLimitations = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPowerNoLimitations == null) {
        break missingId;
      }

      id = R.id.tv_min_power_label;
      TextView tvMinPowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPowerLabel == null) {
        break missingId;
      }

      id = R.id.tv_plugs_title;
      TextView tvPlugsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlugsTitle == null) {
        break missingId;
      }

      id = R.id.tv_poi_title;
      TextView tvPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiTitle == null) {
        break missingId;
      }

      // All fourteen views are present at this point. The cast requires the layout's top element
      // to be a CoordinatorLayout.
      return new ScreenFiltersBinding((CoordinatorLayout) rootView, amountChipGroup,
          btnApplyFilters, btnResetFilters, chargerAttributesList, fButtons, plugTypeList,
          rootLayout, seekBar, tvChargersTitle, tvCurrentPower, tvCurrentPowerNoLimitations,
          tvMinPowerLabel, tvPlugsTitle, tvPoiTitle);
    }
    // Converts the integer ID left in id into a resource name such as package:id/entry, giving the
    // message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
