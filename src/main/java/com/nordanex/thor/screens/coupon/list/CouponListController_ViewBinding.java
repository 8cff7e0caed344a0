/*
 * Connects the coupon list layout to a CouponListController. The constructor finds each required
 * view in source, stores it in the controller's fields, and attaches click listeners that call
 * onScanCouponClicked and onSkipClicked. unbind reverses this once, clearing the fields and the
 * two listeners.
 */
package com.nordanex.thor.screens.coupon.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CouponListController_ViewBinding implements Unbinder {
  private CouponListController target;

  private View scanCouponFabView;

  private View skipButtonView;

  public CouponListController_ViewBinding(final CouponListController target, View source) {
    this.target = target;

    target.rootCoordinator = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootCoordinator'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // loadingView is looked up as a plain View with no type cast, so any view type under that id
    // is accepted.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
    // The scan button view is found once and reused for both the typed field and the listener.
    // scanCouponFabView keeps it so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.fab_scan_coupon, "field 'scanCouponFab' and method 'onScanCouponClicked'");
    target.scanCouponFab = Utils.castView(view, R.id.fab_scan_coupon, "field 'scanCouponFab'", FloatingActionButton.class);
    scanCouponFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanCouponClicked();
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.iv_no_coupons, "field 'errorImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'skipButton' and method 'onSkipClicked'");
    target.skipButton = Utils.castView(view, R.id.btn_skip, "field 'skipButton'", MaterialButton.class);
    skipButtonView = view;
    // Uses the same debouncing listener as the scan button, so rapid repeated taps on skip are
    // collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    // Like toolbar, recycler_view is resolved from a different R class than the other ids, so it
    // must exist among that package's resources for the lookup to succeed.
    target.couponList = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.recycler_view, "field 'couponList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponListController target = this.target;
    // A second call throws. target is nulled before the fields are cleared, so any repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootCoordinator = null;
    target.toolbar = null;
    target.loadingView = null;
    target.scanCouponFab = null;
    target.errorText = null;
    target.errorImage = null;
    target.skipButton = null;
    target.couponList = null;

    // Removing the listeners drops the views' references to the controller, which the anonymous
    // listeners captured.
    scanCouponFabView.setOnClickListener(null);
    scanCouponFabView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
