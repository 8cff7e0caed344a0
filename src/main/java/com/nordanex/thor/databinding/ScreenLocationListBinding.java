/*
 * Binds the screen_location_list layout, whose root SwipeRefreshLayout wraps a RecyclerView of
 * locations. bind only has to find that list, and refreshLayout and getRoot both return the same
 * root view.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenLocationListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ScreenLocationListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView locationsList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.locationsList = locationsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. addView then attaches
    // the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLocationListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.locations_list;
      RecyclerView locationsList = ViewBindings.findChildViewById(rootView, id);
      if (locationsList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up.
      // findChildViewById searches the root's children and would not match the root.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new ScreenLocationListBinding((SwipeRefreshLayout) rootView, locationsList,
          refreshLayout);
    }
    // Reached only through the break, so id holds the locations_list id, the one lookup that can
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
