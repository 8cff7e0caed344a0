/*
 * Binds the password reset layout's views into a PasswordResetController and sends clicks on the
 * send-email button to onSendEmailClicked. The constructor fills six controller fields from
 * source, and unbind nulls the same fields and detaches the click listener. Calling unbind a
 * second time throws, because target has already been cleared.
 */
package com.nordanex.thor.screens.password_reset;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordResetController_ViewBinding implements Unbinder {
  private PasswordResetController target;

  private View view7f0900fc;

  public PasswordResetController_ViewBinding(final PasswordResetController target, View source) {
    this.target = target;

    View view;
    target.introductionText = Utils.findRequiredViewAsType(source, R.id.tv_enter_email, "field 'introductionText'", TextView.class);
    target.emailTil = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'emailTil'", TextInputLayout.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailText'", EditText.class);
    // The button's view is kept in view7f0900fc as well as cast into sendEmailButton, because
    // unbind needs the view to remove its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_send_email, "field 'sendEmailButton' and method 'onSendEmailClicked'");
    target.sendEmailButton = Utils.castView(view, R.id.btn_send_email, "field 'sendEmailButton'", MaterialButton.class);
    view7f0900fc = view;
    // The debouncing listener ignores clicks until it re-enables itself, so a burst of taps calls
    // onSendEmailClicked fewer times than it was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendEmailClicked();
      }
    });
    // The toolbar id comes from ro.renovatio.echarge.R, while every other id here comes from the
    // imported com.nordanex.thor.R. All lookups are required and throw when the view is absent.
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found as a plain View with no cast, so the loading_indicator view may be of any View type.
    target.progessView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progessView'");
  }

  @Override
  public void unbind() {
    PasswordResetController target = this.target;
    // Guards against a second unbind; after the first call target is null, and this throws instead
    // of dereferencing it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introductionText = null;
    target.emailTil = null;
    target.emailText = null;
    target.sendEmailButton = null;
    target.toolbar = null;
    target.progessView = null;

    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
  }
}
