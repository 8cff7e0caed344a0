/*
 * Binds the booking screen's text views, book button and toolbar to the controller's fields, and
 * attaches click handlers to the button and the two icons. Views that get a listener are also kept
 * in this class's own fields, so unbind can detach them again. unbind may run only once. It nulls
 * every controller field and removes all three listeners.
 */
package com.nordanex.thor.screens.booking.create;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import ro.renovatio.echarge.R;

public final class CreateBookingController_ViewBinding implements Unbinder {
  private CreateBookingController target;

  /**
   * These three references exist only so that unbind can remove the listeners, because iv_from and
   * iv_to have no field on the controller.
   */
  private View bookBtnView;

  private View fromIconView;

  private View toIconView;

  public CreateBookingController_ViewBinding(final CreateBookingController target, View source) {
    this.target = target;

    View view;
    // Each id is looked up in the R class written on its line. Both com.nordanex.thor.R and
    // ro.renovatio.echarge.R are in use.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.fromText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_from, "field 'fromText'", TextView.class);
    target.fromLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_from_label, "field 'fromLabelText'", TextView.class);
    target.toText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_to, "field 'toText'", TextView.class);
    target.toLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_to_label, "field 'toLabelText'", TextView.class);
    // btn_book is looked up untyped and then cast, because the same view both fills bookBtn and
    // receives a listener. A view that is not a MaterialButton makes castView throw.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_book, "field 'bookBtn' and method 'onActionClicked'");
    target.bookBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_book, "field 'bookBtn'", MaterialButton.class);
    bookBtnView = view;
    // DebouncingOnClickListener ignores taps that follow a handled one too quickly, so a double
    // tap calls onActionClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The from and to icons are never stored on the controller. They exist here only to route
    // clicks to onFromClicked and onToClicked.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.iv_from, "method 'onFromClicked'");
    fromIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromClicked();
      }
    });
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.iv_to, "method 'onToClicked'");
    toIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateBookingController target = this.target;
    // A second unbind throws, so the controller must call it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.fromText = null;
    target.fromLabelText = null;
    target.toText = null;
    target.toLabelText = null;
    target.bookBtn = null;
    target.toolbar = null;

    // Clearing the listeners stops the views from keeping the controller reachable through the
    // anonymous listener classes after unbinding.
    bookBtnView.setOnClickListener(null);
    bookBtnView = null;
    fromIconView.setOnClickListener(null);
    fromIconView = null;
    toIconView.setOnClickListener(null);
    toIconView = null;
  }
}
