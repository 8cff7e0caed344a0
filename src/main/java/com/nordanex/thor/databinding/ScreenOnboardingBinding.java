/*
 * Binds the screen_onboarding layout: a ConstraintLayout root holding a skip button, an included
 * plain app bar and a ConsiderateHorizontalRecyclerView list. bind finds the button, the include
 * and the list under the root, and wraps the include in an AppBarPlainBinding. It reuses the root
 * view for the root field, so getRoot and root return the same object.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ConsiderateHorizontalRecyclerView;
import com.google.android.material.button.MaterialButton;

public final class ScreenOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * A nested binding, not a view; the app bar's views are reached through it.
   */
  @NonNull
  public final AppBarPlainBinding include;

  @NonNull
  public final ConsiderateHorizontalRecyclerView onboardingList;

  @NonNull
  public final ConstraintLayout root;

  private ScreenOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSkip, @NonNull AppBarPlainBinding include,
      @NonNull ConsiderateHorizontalRecyclerView onboardingList,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.include = include;
    this.onboardingList = onboardingList;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. addView attaches the view when asked, and in that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Throws on its own if a required view of the app bar layout is missing, before the list is
      // looked up.
      AppBarPlainBinding binding_include = AppBarPlainBinding.bind(include);

      id = R.id.onboarding_list;
      ConsiderateHorizontalRecyclerView onboardingList = ViewBindings.findChildViewById(rootView, id);
      if (onboardingList == null) {
        break missingId;
      }

      // The layout's root view is itself the "root" view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ScreenOnboardingBinding((ConstraintLayout) rootView, btnSkip, binding_include,
          onboardingList, root);
    }
    // id holds whichever of btn_skip, include or onboarding_list failed. The root field cannot
    // fail because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
