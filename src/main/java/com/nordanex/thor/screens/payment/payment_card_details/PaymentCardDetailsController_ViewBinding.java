/*
 * Binds the views of a payment card details layout to fields of a PaymentCardDetailsController,
 * and clears them again. The constructor looks up each id under the given root view and stores the
 * result on the target. It also keeps the target so that unbind can null the same eight fields.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PaymentCardDetailsController_ViewBinding implements Unbinder {
  private PaymentCardDetailsController target;

  public PaymentCardDetailsController_ViewBinding(PaymentCardDetailsController target,
      View source) {
    this.target = target;

    // A missing id makes the lookup throw, and the quoted field name appears only in that error
    // message. cardView is kept as a plain View with no type check.
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardIssuerText = Utils.findRequiredViewAsType(source, R.id.tv_card_issuer, "field 'cardIssuerText'", TextView.class);
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'cardNumberText'", TextView.class);
    target.dateExpiredText = Utils.findRequiredViewAsType(source, R.id.tv_date_expiry, "field 'dateExpiredText'", TextView.class);
    // This id and the toolbar id come from ro.renovatio.echarge.R, not com.nordanex.thor.R. Both must
    // exist in the layout bound as source.
    target.btnRemove = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.btn_remove, "field 'btnRemove'", TextView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoText'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'actionButton'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PaymentCardDetailsController target = this.target;
    // A second call fails here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.cardIssuerText = null;
    target.cardNumberText = null;
    target.dateExpiredText = null;
    target.btnRemove = null;
    target.infoText = null;
    target.actionButton = null;
    target.toolbar = null;
  }
}
