/*
 * Attaches six views of an inflated layout to fields of an RFIDEditController and later detaches
 * them. The constructor looks each view up by id in source and stores it on the target. unbind
 * nulls every one of those fields so the controller stops holding references to the views.
 */
package com.nordanex.thor.screens.rfid.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class RFIDEditController_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private RFIDEditController target;

  /**
   * Each lookup throws if the view is missing from source or has another type, so the layout must
   * hold all six ids. The title and toolbar ids come from ro.renovatio.echarge.R, not
   * com.nordanex.thor.R.
   */
  public RFIDEditController_ViewBinding(RFIDEditController target, View source) {
    this.target = target;

    // The quoted field name only feeds the exception message raised when the lookup fails.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'actionButton'", MaterialButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.tv_title, "field 'titleText'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberText'", TextView.class);
    target.issuedText = Utils.findRequiredViewAsType(source, R.id.tv_date_issued, "field 'issuedText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.expiredMessageText = Utils.findRequiredViewAsType(source, R.id.tv_expired_message, "field 'expiredMessageText'", TextView.class);
  }

  @Override
  public void unbind() {
    RFIDEditController target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the cleared state is recorded even though the view fields
    // are nulled afterwards.
    this.target = null;

    target.actionButton = null;
    target.titleText = null;
    target.numberText = null;
    target.issuedText = null;
    target.toolbar = null;
    target.expiredMessageText = null;
  }
}
