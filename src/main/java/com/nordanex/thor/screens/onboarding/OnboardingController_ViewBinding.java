/*
 * Binds the views of the onboarding layout into an OnboardingController and sends clicks on the
 * skip button to onSkipClicked. The constructor finds each view in source and assigns it to the
 * controller, and unbind later clears those fields and the click listener. unbind may run only
 * once per binding, because a second call finds target null and throws.
 */
package com.nordanex.thor.screens.onboarding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import ro.renovatio.echarge.R;

public final class OnboardingController_ViewBinding implements Unbinder {
  private OnboardingController target;

  /**
   * Keeps the skip button's view so that unbind can remove its listener after the controller's
   * field has been cleared.
   */
  private View view7f0900fe;

  public OnboardingController_ViewBinding(final OnboardingController target, View source) {
    this.target = target;

    View view;
    // This id comes from ro.renovatio.echarge.R while the others use com.nordanex.thor.R. Every
    // lookup here is required and throws if its view is missing from source.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tipsList = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.onboarding_list, "field 'tipsList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'loadingView'");
    // Lookup and cast are separate steps so the same view can be stored as a MaterialButton and
    // also get a listener. castView throws if the btn_skip view is not a MaterialButton.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_skip, "field 'skipButton' and method 'onSkipClicked'");
    target.skipButton = Utils.castView(view, com.nordanex.thor.R.id.btn_skip, "field 'skipButton'", MaterialButton.class);
    view7f0900fe = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a rapid second
    // tap may not call onSkipClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the null check instead of touching the
    // controller again.
    this.target = null;

    target.root = null;
    target.tipsList = null;
    target.loadingView = null;
    target.skipButton = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer keeps the controller reachable.
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
  }
}
