/*
 * Gives typed access to the ViewPager inside the scan screen layout, whose root must be a
 * CoordinatorLayout. Callers either call inflate, which inflates the layout and passes the result
 * to bind, or call bind on a root they already hold. bind finds the pager by its ID and throws if
 * it is missing.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;

public final class ScreenScanViewpagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private ScreenScanViewpagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout params here. It is
    // added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.screen_scan_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenScanViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ro.renovatio.echarge.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks out of the labelled block and skips the return. The code after the
      // block then names the resource held in id in the exception message.
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new ScreenScanViewpagerBinding((CoordinatorLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
