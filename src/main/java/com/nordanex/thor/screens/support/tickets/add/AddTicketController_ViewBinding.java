/*
 * Looks up AddTicketController's views in a source view, stores them in the controller's fields
 * and wires two callbacks. Each text change in the message view calls onMessageChanged, and button
 * clicks reach onCreateTicketClicked through a debouncing listener. Every lookup is required, so a
 * missing id or a view of the wrong type makes the constructor throw. unbind undoes all of this
 * and may run only once.
 */
package com.nordanex.thor.screens.support.tickets.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.views.MaterialSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ro.renovatio.echarge.R;

public final class AddTicketController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the marker that bindings are
   * cleared.
   */
  private AddTicketController target;

  /**
   * The message view and its watcher are kept so that unbind can remove exactly this listener.
   */
  private View messageTextView;

  private TextWatcher messageTextWatcher;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View addTicketButtonView;

  public AddTicketController_ViewBinding(final AddTicketController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The description string is used only in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'messageText' and method 'onMessageChanged'");
    target.messageText = Utils.castView(view, R.id.tv_message, "field 'messageText'", TextView.class);
    messageTextView = view;
    // Only onTextChanged forwards, passing the full current text on every edit; the other two
    // callbacks do nothing.
    messageTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMessageChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(messageTextWatcher);
    // These ids are read from com.nordanex.thor.R, not from the R class imported above.
    target.messageTIL = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.til_message, "field 'messageTIL'", TextInputLayout.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'addTicketButton' and method 'onCreateTicketClicked'");
    target.addTicketButton = Utils.castView(view, R.id.btn_send, "field 'addTicketButton'", MaterialButton.class);
    addTicketButtonView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // double tap sends at most one create request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTicketClicked(p0);
      }
    });
    target.categoriesSpinner = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.spinner_categories, "field 'categoriesSpinner'", MaterialSpinner.class);
    target.subcategoriesSpinner = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.spinner_sub_categories, "field 'subcategoriesSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    AddTicketController target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the controller is marked released even though its fields are
    // nulled afterwards.
    this.target = null;

    target.toolbar = null;
    target.messageText = null;
    target.messageTIL = null;
    target.progressView = null;
    target.addTicketButton = null;
    target.categoriesSpinner = null;
    target.subcategoriesSpinner = null;

    ((TextView) messageTextView).removeTextChangedListener(messageTextWatcher);
    // The watcher is removed before these references are dropped, so the view no longer holds a
    // callback into the controller.
    messageTextWatcher = null;
    messageTextView = null;
    // Detaching the click listener breaks the button's reference back to the controller.
    addTicketButtonView.setOnClickListener(null);
    addTicketButtonView = null;
  }
}
