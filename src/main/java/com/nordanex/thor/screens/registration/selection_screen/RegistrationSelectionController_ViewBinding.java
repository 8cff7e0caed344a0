/*
 * Connects a RegistrationSelectionController to the views of its inflated layout. The constructor
 * finds each required view in source, stores it in the controller and attaches click handlers to
 * the two buttons, and unbind undoes all of that. Both button views are also kept in this object's
 * own fields, so unbind can still reach them to remove their listeners after the controller's
 * fields are cleared. Each binding can be unbound only once.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class RegistrationSelectionController_ViewBinding implements Unbinder {
  private RegistrationSelectionController target;

  private View subscriberBtnView;

  private View adHocBtnView;

  public RegistrationSelectionController_ViewBinding(
      final RegistrationSelectionController target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming 'adHocText' if the id is
    // missing from source or the view is not a TextView. A broken layout therefore fails at bind
    // time instead of leaving a null field.
    target.adHocText = Utils.findRequiredViewAsType(source, R.id.tv_ad_hoc, "field 'adHocText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_subscriber, "field 'subscriberBtn' and method 'onSubscriberClicked'");
    target.subscriberBtn = Utils.castView(view, R.id.btn_subscriber, "field 'subscriberBtn'", MaterialButton.class);
    subscriberBtnView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view
    // re-enables it. A quick double tap therefore reaches onSubscriberClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscriberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ad_hoc, "field 'adHocBtn' and method 'onAdHocClicked'");
    target.adHocBtn = Utils.castView(view, R.id.btn_ad_hoc, "field 'adHocBtn'", MaterialButton.class);
    adHocBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdHocClicked();
      }
    });
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.mainGroup = Utils.findRequiredView(source, R.id.main_group, "field 'mainGroup'");
    // This id is read from the ro.renovatio.echarge resource class, not com.nordanex.thor, so the
    // layout must use that package's toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RegistrationSelectionController target = this.target;
    // Reading target and then nulling it makes unbind one-shot. A second call finds null and
    // throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adHocText = null;
    target.subscriberBtn = null;
    target.adHocBtn = null;
    target.progressView = null;
    target.mainGroup = null;
    target.toolbar = null;

    // The listeners are removed through the views held here, because the controller's button
    // fields were nulled above. Each anonymous listener captures target, so leaving it attached
    // would keep the controller reachable from its views.
    subscriberBtnView.setOnClickListener(null);
    subscriberBtnView = null;
    adHocBtnView.setOnClickListener(null);
    adHocBtnView = null;
  }
}
