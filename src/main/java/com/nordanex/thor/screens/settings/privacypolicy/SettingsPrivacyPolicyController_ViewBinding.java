/*
 * Binds the privacy policy screen's views to a SettingsPrivacyPolicyController and wires the
 * scroll-to-top button to the controller's onScrollTopFabClicked. The constructor finds seven
 * views and keeps the button's View in fabScrollToTopView so that unbind can detach its listener.
 * unbind then clears the fields and that listener, and may run only once.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ro.renovatio.echarge.R;

public final class SettingsPrivacyPolicyController_ViewBinding implements Unbinder {
  private SettingsPrivacyPolicyController target;

  /**
   * Kept apart from target.fabScrollToTop because unbind nulls the target's field first and still
   * needs the view to remove its listener.
   */
  private View fabScrollToTopView;

  public SettingsPrivacyPolicyController_ViewBinding(final SettingsPrivacyPolicyController target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
    target.scrollView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.scroll_view_ppolicy, "field 'scrollView'", ScrollView.class);
    target.contentText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_content, "field 'contentText'", TextView.class);
    target.acceptedText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_accepted_on, "field 'acceptedText'", TextView.class);
    // The button is found as a plain View and cast in a separate step, so one reference serves the
    // field, the saved view and the listener. The message names both the field and the method,
    // since a missing id breaks both.
    View view = Utils.findRequiredView(source, com.nordanex.thor.R.id.fab_scroll_top, "field 'fabScrollToTop' and method 'onScrollTopFabClicked'");
    target.fabScrollToTop = Utils.castView(view, com.nordanex.thor.R.id.fab_scroll_top, "field 'fabScrollToTop'", FloatingActionButton.class);
    fabScrollToTopView = view;
    // The anonymous listener captures the final target, so the controller stays reachable from the
    // button until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollTopFabClicked();
      }
    });
    target.btnDisagree = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.btn_disagree_privacy, "field 'btnDisagree'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    SettingsPrivacyPolicyController target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.scrollView = null;
    target.contentText = null;
    target.acceptedText = null;
    target.fabScrollToTop = null;
    target.btnDisagree = null;

    // Detaching the listener drops the captured controller. Without this step, a tap would still
    // call onScrollTopFabClicked on a controller whose view fields are already null.
    fabScrollToTopView.setOnClickListener(null);
    fabScrollToTopView = null;
  }
}
