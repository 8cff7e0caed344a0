/*
 * Gives typed access to the settings selection layout: an app bar included under the ID include5
 * and a settings RecyclerView, both inside a ConstraintLayout root. inflate inflates the layout
 * and passes it to bind. bind checks the two views in order and throws naming the first ID that is
 * not found.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenSettingsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarPlainBinding include5;

  @NonNull
  public final RecyclerView listSettings;

  private ScreenSettingsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarPlainBinding include5, @NonNull RecyclerView listSettings) {
    this.rootView = rootView;
    this.include5 = include5;
    this.listSettings = listSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The root is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_settings_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSettingsSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include5;
      // The include is first located as a generic View and only then bound as AppBarPlainBinding.
      // A missing include therefore reports include5 rather than a view inside the app bar.
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      AppBarPlainBinding binding_include5 = AppBarPlainBinding.bind(include5);

      // If the app bar was found but this list is absent, id now names list_settings, so the error
      // points at the list.
      id = R.id.list_settings;
      RecyclerView listSettings = ViewBindings.findChildViewById(rootView, id);
      if (listSettings == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ScreenSettingsSelectionBinding((ConstraintLayout) rootView, binding_include5,
          listSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
