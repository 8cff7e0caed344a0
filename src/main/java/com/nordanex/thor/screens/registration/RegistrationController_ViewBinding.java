/*
 * Looks up the registration screen's six views in a source View and stores them in
 * RegistrationController fields. Through the Unbinder contract it can later clear those fields
 * once.
 */
package com.nordanex.thor.screens.registration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class RegistrationController_ViewBinding implements Unbinder {
  private RegistrationController target;

  public RegistrationController_ViewBinding(RegistrationController target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source, and the quoted field name appears in
    // the message. The typed variants also check the view's class, so a layout that drops or
    // retypes one of these views fails here, at bind time.
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.formScrollView = Utils.findRequiredViewAsType(source, R.id.view_registration_form, "field 'formScrollView'", ScrollView.class);
    target.formLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_form_root, "field 'formLayoutRoot'", LinearLayout.class);
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.layout_form, "field 'formLayout'", LinearLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    // The toolbar ID comes from a different R class than the other five views, so both resource
    // sets must define it.
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RegistrationController target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all six references stops the controller from holding on to views after they are
    // unbound.
    target.progressView = null;
    target.formScrollView = null;
    target.formLayoutRoot = null;
    target.formLayout = null;
    target.errorText = null;
    target.toolbar = null;
  }
}
