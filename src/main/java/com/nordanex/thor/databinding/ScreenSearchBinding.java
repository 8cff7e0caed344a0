/*
 * Gives typed access to the search screen layout: a RecyclerView of places and the LinearLayout
 * root, which is exposed a second time as searchRoot. inflate inflates the layout and hands it to
 * bind. bind looks up the list by ID and throws a NullPointerException that names the ID if the
 * list is absent.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView placesList;

  @NonNull
  public final LinearLayout searchRoot;

  private ScreenSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView placesList, @NonNull LinearLayout searchRoot) {
    this.rootView = rootView;
    this.placesList = placesList;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true. That
    // flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.places_list;
      RecyclerView placesList = ViewBindings.findChildViewById(rootView, id);
      if (placesList == null) {
        break missingId;
      }

      // searchRoot is the root view itself, not a child lookup, so it cannot be missing and needs
      // no null check. searchRoot and getRoot return the same LinearLayout.
      LinearLayout searchRoot = (LinearLayout) rootView;

      return new ScreenSearchBinding((LinearLayout) rootView, placesList, searchRoot);
    }
    // This line is reached only through break missingId. At that point id still holds the ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
