/*
 * Binds an RFIDActivateController to six required views in its layout and clears them in unbind.
 * These are a toolbar, two radio buttons and three text views. Each lookup fails at construction
 * if its id is missing or its view has the wrong type. Because no listeners are attached, unbind
 * only nulls the fields, and it refuses to run twice.
 */
package com.nordanex.thor.screens.rfid.activate;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.views.ButtonManagingToolbar;

import ro.renovatio.echarge.R;

public final class RFIDActivateController_ViewBinding implements Unbinder {
  private RFIDActivateController target;

  public RFIDActivateController_ViewBinding(RFIDActivateController target, View source) {
    this.target = target;

    // The imported R here is ro.renovatio.echarge.R. Only the toolbar id comes from it; the other
    // ids use the fully qualified com.nordanex.thor.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ButtonManagingToolbar.class);
    // Like the toolbar lookup, each of these throws IllegalStateException naming the field if
    // source lacks the id or the view is not a RadioButton or TextView.
    target.activateThirdPartyRadio = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.rb_activate_third_party, "field 'activateThirdPartyRadio'", RadioButton.class);
    target.activateFirstPartyRadio = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.rb_activate_first_party, "field 'activateFirstPartyRadio'", RadioButton.class);
    target.thirdPartyDescText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_third_party_desc, "field 'thirdPartyDescText'", TextView.class);
    target.thirdPartyLinkText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_third_party_link, "field 'thirdPartyLinkText'", TextView.class);
    target.firstPartyDescText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_first_party_desc, "field 'firstPartyDescText'", TextView.class);
  }

  @Override
  public void unbind() {
    RFIDActivateController target = this.target;
    // Nulling target after the check makes a repeated unbind throw instead of silently clearing
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.activateThirdPartyRadio = null;
    target.activateFirstPartyRadio = null;
    target.thirdPartyDescText = null;
    target.thirdPartyLinkText = null;
    target.firstPartyDescText = null;
  }
}
