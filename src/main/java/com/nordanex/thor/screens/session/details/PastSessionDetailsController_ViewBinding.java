/*
 * Binds a PastSessionDetailsController to its view hierarchy with ButterKnife. The constructor
 * looks up twenty-two views by id and stores each on the controller: the toolbar, loading
 * indicator, images, text views, labeled rows and two buttons. The dispute and invoice buttons
 * also get click listeners that call onDisputeClicked and onDownloadInvoiceClicked. unbind nulls
 * every one of those fields, removes both listeners and can be called only once.
 */
package com.nordanex.thor.screens.session.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;

import ro.renovatio.echarge.R;

public final class PastSessionDetailsController_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PastSessionDetailsController target;

  /**
   * The button views are held here, apart from the controller's typed fields, so unbind can still
   * reach them to remove listeners after the controller's fields are nulled.
   */
  private View disputeBtnView;

  private View invoiceBtnView;

  public PastSessionDetailsController_ViewBinding(final PastSessionDetailsController target,
      View source) {
    this.target = target;

    // The toolbar and divider ids come from the imported R class. Every other id is qualified with
    // com.nordanex.thor.R. Changing the import changes which ids these two lines resolve to.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View with no type check, so the layout may use any view class for the
    // loading indicator.
    target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
    // findRequiredViewAsType both requires the id and checks the view's class. If the layout
    // switches this view to a different widget type, binding fails at runtime rather than at
    // compile time.
    target.couponImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_coupon, "field 'couponImage'", ImageView.class);
    target.dividerImage = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'dividerImage'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error, "field 'errorText'", TextView.class);
    target.locationNameText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_location_name, "field 'locationNameText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_address, "field 'addressText'", TextView.class);
    target.startChargingDateText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_start_charging_date, "field 'startChargingDateText'", TextView.class);
    target.ltvStart = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_start, "field 'ltvStart'", LabeledTextView.class);
    target.ltvDuration = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_duration, "field 'ltvDuration'", LabeledTextView.class);
    target.ltvChargingType = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_charging_type, "field 'ltvChargingType'", LabeledTextView.class);
    target.ltvEnergyCharged = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_energy_charged, "field 'ltvEnergyCharged'", LabeledTextView.class);
    target.ltvCoupon = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_coupon, "field 'ltvCoupon'", LabeledTextView.class);
    target.ltvMaxPower = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_max_power, "field 'ltvMaxPower'", LabeledTextView.class);
    target.couponDescriptionText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_coupon_description, "field 'couponDescriptionText'", TextView.class);
    target.ltvFullPrice = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_full_price, "field 'ltvFullPrice'", LabeledTextView.class);
    target.ltvDiscount = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_discount, "field 'ltvDiscount'", LabeledTextView.class);
    target.totalCostLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_total_cost_label, "field 'totalCostLabelText'", TextView.class);
    target.totalCostText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_total_cost, "field 'totalCostText'", TextView.class);
    target.couponText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_coupon, "field 'couponText'", TextView.class);
    // One lookup serves both a field and a listener, so the description names both. castView then
    // checks that this same view is a MaterialButton before storing it.
    View view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_dispute, "field 'disputeBtn' and method 'onDisputeClicked'");
    target.disputeBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_dispute, "field 'disputeBtn'", MaterialButton.class);
    disputeBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onDisputeClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisputeClicked();
      }
    });
    // The local view variable is reused for the second button. disputeBtnView already holds the
    // first button, so the reassignment loses nothing.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_invoice, "field 'invoiceBtn' and method 'onDownloadInvoiceClicked'");
    target.invoiceBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_invoice, "field 'invoiceBtn'", MaterialButton.class);
    invoiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadInvoiceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PastSessionDetailsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first. The local copy is then used to null the
    // controller's view fields so the controller no longer holds views from this layout.
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.couponImage = null;
    target.dividerImage = null;
    target.errorText = null;
    target.locationNameText = null;
    target.addressText = null;
    target.startChargingDateText = null;
    target.ltvStart = null;
    target.ltvDuration = null;
    target.ltvChargingType = null;
    target.ltvEnergyCharged = null;
    target.ltvCoupon = null;
    target.ltvMaxPower = null;
    target.couponDescriptionText = null;
    target.ltvFullPrice = null;
    target.ltvDiscount = null;
    target.totalCostLabelText = null;
    target.totalCostText = null;
    target.couponText = null;
    target.disputeBtn = null;
    target.invoiceBtn = null;

    // Removing the listeners drops the anonymous listeners' references to the controller, so the
    // button views no longer keep it reachable.
    disputeBtnView.setOnClickListener(null);
    disputeBtnView = null;
    invoiceBtnView.setOnClickListener(null);
    invoiceBtnView = null;
  }
}
