/*
 * Connects a LoginController to the views of its inflated layout, and later undoes that link. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * the controller. For five buttons it also keeps the view locally and attaches a click listener
 * that calls the matching controller handler. unbind reverses this: it nulls every controller
 * field, detaches the five listeners and drops the kept views. unbind may run only once after
 * construction.
 */
package com.nordanex.thor.screens.login;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ro.renovatio.echarge.R;

public final class LoginController_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is null afterwards and serves as the already-unbound flag.
   */
  private LoginController target;

  /**
   * These five fields keep the clickable views so unbind can still detach their listeners after
   * the controller's button fields have been nulled.
   */
  private View resetPasswordView;

  private View facebookView;

  private View googleView;

  private View registerView;

  private View customFederationView;

  public LoginController_ViewBinding(final LoginController target, View source) {
    this.target = target;

    View view;
    // Ids come from two R classes, ro.renovatio.echarge.R and com.nordanex.thor.R. Each id must exist
    // in the inflated layout whichever class it is referenced through.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source, and
    // also fails if the view is not a TextInputEditText; the quoted description is used in that
    // error message.
    target.emailText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_email, "field 'emailText'", TextInputEditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_password, "field 'passwordText'", TextInputEditText.class);
    target.passwordTil = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.til_password, "field 'passwordTil'", TextInputLayout.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginButton'", Button.class);
    target.loadingView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'loadingView'");
    // Found as a plain View first so that the same reference can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_reset_password, "field 'resetPasswordButton' and method 'onResetPwClicked'");
    target.resetPasswordButton = Utils.castView(view, com.nordanex.thor.R.id.btn_reset_password, "field 'resetPasswordButton'", Button.class);
    resetPasswordView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap triggers
    // onResetPwClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPwClicked();
      }
    });
    // rootLayout is typed only as View, so there is no cast and no type check.
    target.rootLayout = Utils.findRequiredView(source, com.nordanex.thor.R.id.linearLayout, "field 'rootLayout'");
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_facebook, "field 'facebookButton' and method 'onFacebookClicked'");
    target.facebookButton = Utils.castView(view, com.nordanex.thor.R.id.btn_facebook, "field 'facebookButton'", MaterialButton.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_google, "field 'googleButton' and method 'onGoogleClicked'");
    target.googleButton = Utils.castView(view, com.nordanex.thor.R.id.btn_google, "field 'googleButton'", MaterialButton.class);
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'registerButton' and method 'onRegisterClicked'");
    target.registerButton = Utils.castView(view, R.id.btn_register, "field 'registerButton'", MaterialButton.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_custom_federation, "field 'customFederationButton' and method 'onCustomFederationClicked'");
    target.customFederationButton = Utils.castView(view, com.nordanex.thor.R.id.btn_custom_federation, "field 'customFederationButton'", MaterialButton.class);
    customFederationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomFederationClicked();
      }
    });
    target.openIdLoadingProgressBar = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.loading_progress_bar, "field 'openIdLoadingProgressBar'", ProgressBar.class);
    target.openIdLoadingOverlay = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_overlay, "field 'openIdLoadingOverlay'");
    // btnChargeNoRegister gets no click listener here, so unbind has nothing to detach for it.
    target.btnChargeNoRegister = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_charge_no_register, "field 'btnChargeNoRegister'");
  }

  @Override
  public void unbind() {
    LoginController target = this.target;
    // A second call finds target already null and throws, which stops a binding from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binding counts as spent from this point on.
    this.target = null;

    target.toolbar = null;
    target.emailText = null;
    target.passwordText = null;
    target.passwordTil = null;
    target.loginButton = null;
    target.loadingView = null;
    target.resetPasswordButton = null;
    target.rootLayout = null;
    target.facebookButton = null;
    target.googleButton = null;
    target.registerButton = null;
    target.customFederationButton = null;
    target.openIdLoadingProgressBar = null;
    target.openIdLoadingOverlay = null;
    target.btnChargeNoRegister = null;

    // The anonymous listeners capture target, so they are removed from the kept views; otherwise
    // each view would keep the controller reachable after its own fields were nulled.
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    customFederationView.setOnClickListener(null);
    customFederationView = null;
  }
}
