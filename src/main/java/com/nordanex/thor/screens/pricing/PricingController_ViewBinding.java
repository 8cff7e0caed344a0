/*
 * Assigns PricingController's four view fields by id from the inflated view, and nulls them again
 * on unbind.
 */
package com.nordanex.thor.screens.pricing;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

/**
 * Binds the toolbar, the tariff list, the loading indicator and the error text; a missing id fails
 * at construction.
 */
public final class PricingController_ViewBinding implements Unbinder {
  private PricingController target;

  /**
   * Each lookup throws when its view is absent or has a different type, and the quoted field name
   * appears in the message.
   */
  public PricingController_ViewBinding(PricingController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.list, "field 'list'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingView'", ProgressBar.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    PricingController target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the controller's references to the views.
    target.toolbar = null;
    target.list = null;
    target.loadingView = null;
    target.errorText = null;
  }
}
