/*
 * Assigns ProfileUiManager's toolbar by id from the inflated view and clears it on unbind.
 */
package com.nordanex.thor.screens.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ro.renovatio.echarge.R;

public final class ProfileUiManager_ViewBinding implements Unbinder {
  private ProfileUiManager target;

  public ProfileUiManager_ViewBinding(ProfileUiManager target, View source) {
    this.target = target;

    // Throws when the view has no toolbar of that type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileUiManager target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
