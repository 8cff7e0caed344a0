/*
 * Binds the profile screen layout under a ConstraintLayout root. The layout has an included app
 * bar exposed as include11, two LinearLayouts, an error text view and a NestedScrollView. bind
 * resolves the five ids in order, wraps the included view with AppBarPlainBinding, and throws
 * naming the first missing id. inflate only creates the view and delegates to bind.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by AppBarPlainBinding.bind from the view found under the include11 id.
   */
  @NonNull
  public final AppBarPlainBinding include11;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutFormRoot;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final NestedScrollView viewRegistrationForm;

  private ScreenProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarPlainBinding include11, @NonNull LinearLayout layoutForm,
      @NonNull LinearLayout layoutFormRoot, @NonNull TextView tvError,
      @NonNull NestedScrollView viewRegistrationForm) {
    this.rootView = rootView;
    this.include11 = include11;
    this.layoutForm = layoutForm;
    this.layoutFormRoot = layoutFormRoot;
    this.tvError = tvError;
    this.viewRegistrationForm = viewRegistrationForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating lets parent supply the layout params. When
    // attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.screen_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the missing view. The
      // included view is checked and bound before the layouts.
      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 == null) {
        break missingId;
      }
      AppBarPlainBinding binding_include11 = AppBarPlainBinding.bind(include11);

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_form_root;
      // Both layout_form and layout_form_root are required, and each is found independently by id
      // anywhere below the root.
      LinearLayout layoutFormRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormRoot == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.view_registration_form;
      NestedScrollView viewRegistrationForm = ViewBindings.findChildViewById(rootView, id);
      if (viewRegistrationForm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ScreenProfileBinding((ConstraintLayout) rootView, binding_include11, layoutForm,
          layoutFormRoot, tvError, viewRegistrationForm);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
