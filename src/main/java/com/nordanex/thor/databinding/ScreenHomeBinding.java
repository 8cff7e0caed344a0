/*
 * Binds the home layout's root and its seven required child views to typed final fields. inflate
 * creates the view tree, optionally adds it to a parent, and then calls bind on the root. bind
 * searches for each view in turn and builds the binding only if all are found. Otherwise it
 * reports the first missing ID through an exception.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ViewLabelFab;
import com.nordanex.thor.views.ViewLabelFabStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScreenHomeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the same view that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled only by the constructor with views that bind verified as non-null.
   */
  @NonNull
  public final FloatingActionButton fabCharge;

  @NonNull
  public final ViewLabelFab fabChargeBooking;

  @NonNull
  public final ViewLabelFabStatus fabChargeCurrent;

  @NonNull
  public final ViewLabelFab fabChargeScan;

  @NonNull
  public final ImageView ivFabStatus;

  @NonNull
  public final FrameLayout mainFabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, which guarantees that every argument exists.
   */
  private ScreenHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCharge, @NonNull ViewLabelFab fabChargeBooking,
      @NonNull ViewLabelFabStatus fabChargeCurrent, @NonNull ViewLabelFab fabChargeScan,
      @NonNull ImageView ivFabStatus, @NonNull FrameLayout mainFabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fabCharge = fabCharge;
    this.fabChargeBooking = fabChargeBooking;
    this.fabChargeCurrent = fabChargeCurrent;
    this.fabChargeScan = fabChargeScan;
    this.ivFabStatus = ivFabStatus;
    this.mainFabLayout = mainFabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root so bind can search and cast it.
    // Attachment, if requested, happens next.
    View root = inflater.inflate(R.layout.screen_home, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id holding the ID of the view
    // that was absent.
    missingId: {
      id = R.id.fab_charge;
      FloatingActionButton fabCharge = ViewBindings.findChildViewById(rootView, id);
      if (fabCharge == null) {
        break missingId;
      }

      id = R.id.fab_charge_booking;
      ViewLabelFab fabChargeBooking = ViewBindings.findChildViewById(rootView, id);
      if (fabChargeBooking == null) {
        break missingId;
      }

      id = R.id.fab_charge_current;
      ViewLabelFabStatus fabChargeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fabChargeCurrent == null) {
        break missingId;
      }

      id = R.id.fab_charge_scan;
      ViewLabelFab fabChargeScan = ViewBindings.findChildViewById(rootView, id);
      if (fabChargeScan == null) {
        break missingId;
      }

      id = R.id.iv_fab_status;
      ImageView ivFabStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFabStatus == null) {
        break missingId;
      }

      id = R.id.main_fab_layout;
      FrameLayout mainFabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFabLayout == null) {
        break missingId;
      }

      id = ro.renovatio.echarge.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a CoordinatorLayout for
      // this cast.
      return new ScreenHomeBinding((CoordinatorLayout) rootView, fabCharge, fabChargeBooking,
          fabChargeCurrent, fabChargeScan, ivFabStatus, mainFabLayout, viewPager);
    }
    // Resolves the failing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
