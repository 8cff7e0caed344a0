/*
 * Binds the screen_registration layout to typed fields. inflate creates the view tree and hands
 * its root to bind, which looks up each required child by id and builds an immutable holder. The
 * app-bar include is wrapped in its own AppBarPlainBinding, and the root itself fills both
 * rootView and viewRegistrationSelection. If any child is absent, binding stops with a
 * NullPointerException that names that id.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarPlainBinding include10;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutFormRoot;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ScrollView viewRegistrationForm;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout viewRegistrationSelection;

  private ScreenRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarPlainBinding include10, @NonNull LinearLayout layoutForm,
      @NonNull LinearLayout layoutFormRoot, @NonNull TextView tvError,
      @NonNull ScrollView viewRegistrationForm, @NonNull ConstraintLayout viewRegistrationSelection) {
    this.rootView = rootView;
    this.include10 = include10;
    this.layoutForm = layoutForm;
    this.layoutFormRoot = layoutFormRoot;
    this.tvError = tvError;
    this.viewRegistrationForm = viewRegistrationForm;
    this.viewRegistrationSelection = viewRegistrationSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so on the first miss the break leaves that
    // id for the error message; checks run in field order, and later missing ids are never
    // reported.
    missingId: {
      id = R.id.include10;
      View include10 = ViewBindings.findChildViewById(rootView, id);
      if (include10 == null) {
        break missingId;
      }
      // The included app bar is found as a plain View and then bound, so its own children must
      // also be present or AppBarPlainBinding.bind fails.
      AppBarPlainBinding binding_include10 = AppBarPlainBinding.bind(include10);

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_form_root;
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
      ScrollView viewRegistrationForm = ViewBindings.findChildViewById(rootView, id);
      if (viewRegistrationForm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      ConstraintLayout viewRegistrationSelection = (ConstraintLayout) rootView;

      return new ScreenRegistrationBinding((ConstraintLayout) rootView, binding_include10,
          layoutForm, layoutFormRoot, tvError, viewRegistrationForm, viewRegistrationSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
