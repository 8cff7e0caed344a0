/*
 * Binds the init layout, which has no child views to look up, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree, attaches it by hand when asked, and then calls
 * bind.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordanex.thor.R;

public final class ScreenInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScreenInitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.screen_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInitBinding bind(@NonNull View rootView) {
    // This null check is the only validation here. Without it, a null root would pass the cast and
    // give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new ScreenInitBinding((ConstraintLayout) rootView);
  }
}
