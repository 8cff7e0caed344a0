/*
 * Declares the typed binding for the screen_login layout: twenty final view fields and one
 * bindable view model. The fields include text inputs, buttons, a loading overlay and the nested
 * binding of an included app bar. A concrete subclass maps the inflated views and passes them in
 * parameter order to the protected constructor, which stores each one once. The subclass also
 * implements setViewmodel, and getViewmodel returns the stored value. The inflate and bind
 * factories fetch DataBindingUtil's default component when none is given and call the library with
 * the layout id.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenLoginBinding extends ViewDataBinding {
  /**
   * A plain TextView, unlike the other btn fields, which are MaterialButtons, so only TextView
   * methods are available on it.
   */
  @NonNull
  public final TextView btnChargeNoRegister;

  @NonNull
  public final MaterialButton btnCustomFederation;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnResetPassword;

  /**
   * Holds the binding of the included app bar layout, so that layout's views are reached through
   * this field.
   */
  @NonNull
  public final AppBarPlainBinding include2;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final View loginSeparationLine1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView noAccountMessge;

  /**
   * This is the androidx.legacy Space widget, not android.widget.Space.
   */
  @NonNull
  public final Space space;

  /**
   * tilEmail and tilPassword are the TextInputLayout wrappers; the editable text is in tvEmail and
   * tvPassword.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputEditText tvEmail;

  @NonNull
  public final TextView tvLoginOrUse;

  @NonNull
  public final TextInputEditText tvPassword;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Twenty view parameters follow the three library arguments. The subclass must pass them in
   * exactly this order, and because several share a type, a swap would still compile.
   */
  protected ScreenLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChargeNoRegister,
      MaterialButton btnCustomFederation,
      MaterialButton btnFacebook,
      MaterialButton btnGoogle,
      MaterialButton btnLogin,
      MaterialButton btnRegister,
      MaterialButton btnResetPassword,
      AppBarPlainBinding include2,
      ConstraintLayout linearLayout,
      View loadingOverlay,
      ProgressBar loadingProgressBar,
      View loginSeparationLine1,
      ImageView logo,
      TextView noAccountMessge,
      Space space,
      TextInputLayout tilEmail,
      TextInputLayout tilPassword,
      TextInputEditText tvEmail,
      TextView tvLoginOrUse,
      TextInputEditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChargeNoRegister = btnChargeNoRegister;
    this.btnCustomFederation = btnCustomFederation;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnResetPassword = btnResetPassword;
    this.include2 = include2;
    this.linearLayout = linearLayout;
    this.loadingOverlay = loadingOverlay;
    this.loadingProgressBar = loadingProgressBar;
    this.loginSeparationLine1 = loginSeparationLine1;
    this.logo = logo;
    this.noAccountMessge = noAccountMessge;
    this.space = space;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvEmail = tvEmail;
    this.tvLoginOrUse = tvLoginOrUse;
    this.tvPassword = tvPassword;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is applied.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attach flag pass straight to the library; with attachToRoot true the inflated
    // layout is added to root at once.
    return ViewDataBinding.<ScreenLoginBinding>inflateInternal(inflater, R.layout.screen_login, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ScreenLoginBinding>inflateInternal(inflater, R.layout.screen_login, null, false, component);
  }

  public static ScreenLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving screen_login to a subclass of this type.
    return (ScreenLoginBinding)bind(component, view, R.layout.screen_login);
  }
}
