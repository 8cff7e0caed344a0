/*
 * Links the onboarding UI manager's toolbar field to the toolbar in the given view and later
 * unlinks it. A missing or mistyped view fails the bind, and a second unbind throws.
 */
package com.nordanex.thor.screens.onboarding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ro.renovatio.echarge.R;

public final class OnboardingUiManager_ViewBinding implements Unbinder {
  private OnboardingUiManager target;

  public OnboardingUiManager_ViewBinding(OnboardingUiManager target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OnboardingUiManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
