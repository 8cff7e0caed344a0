/*
 * Binds the notification settings screen's views to fields of a SettingsNotificationsController
 * and later clears them. The constructor looks up six views under the given root View and stores
 * them on the target. unbind nulls the same six fields and may run only once per binding.
 */
package com.nordanex.thor.screens.settings.notifications;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ro.renovatio.echarge.R;

public final class SettingsNotificationsController_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, which uses null as the marker that clearing
   * has already happened.
   */
  private SettingsNotificationsController target;

  public SettingsNotificationsController_ViewBinding(SettingsNotificationsController target,
      View source) {
    this.target = target;

    // The toolbar id comes from ro.renovatio.echarge.R and the others from com.nordanex.thor.R. Each
    // lookup throws at bind time if its id is absent or its view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
    target.list = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.list_settings, "field 'list'", RecyclerView.class);
    target.inAppMessagesSectionTitle = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_in_app_messages, "field 'inAppMessagesSectionTitle'", TextView.class);
    target.showPreauthSettingTitle = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_show_pre_auth_ammount, "field 'showPreauthSettingTitle'", TextView.class);
    target.showPreauthSwitch = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.sw_show_pre_auth_ammount, "field 'showPreauthSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingsNotificationsController target = this.target;
    // A second unbind throws instead of doing nothing, which exposes a double release of the same
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the controller no longer holds references to views that are
    // being torn down.
    target.toolbar = null;
    target.progressView = null;
    target.list = null;
    target.inAppMessagesSectionTitle = null;
    target.showPreauthSettingTitle = null;
    target.showPreauthSwitch = null;
  }
}
