/*
 * Declares the view handles of the screen_password_change layout: an included app bar binding, a
 * confirm button, two TextInputEditText fields, a title and a subtitle. Each static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. When no component is given, DataBindingUtil.getDefaultComponent() is used. The handles are
 * final and are set once, by a constructor that a concrete subclass calls with views it has
 * already found in the tree.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ScreenPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appbar;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The six handles are
   * stored exactly as passed, in the order of the parameters.
   */
  protected ScreenPasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appbar,
      MaterialButton btnConfirm,
      TextInputEditText etPassword,
      TextInputEditText etPasswordConfirm,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns the component registered with DataBindingUtil,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view. The view is added to root only when
    // attachToRoot is true and root is not null.
    return ViewDataBinding.<ScreenPasswordChangeBinding>inflateInternal(inflater, R.layout.screen_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this overload goes through the two-argument form that inflates
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the returned root has no
    // parent and no parent-supplied layout params.
    return ViewDataBinding.<ScreenPasswordChangeBinding>inflateInternal(inflater, R.layout.screen_password_change, null, false, component);
  }

  public static ScreenPasswordChangeBinding bind(@NonNull View view) {
    // view is taken as the root of an inflated screen_password_change layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPasswordChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ScreenPasswordChangeBinding relies on the layout id,
    // R.layout.screen_password_change, matching this class.
    return (ScreenPasswordChangeBinding)bind(component, view, R.layout.screen_password_change);
  }
}
