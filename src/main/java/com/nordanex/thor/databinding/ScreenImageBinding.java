/*
 * Binds the image layout, whose ConstraintLayout root must contain one required view, pw_image.
 * inflate builds the tree and passes its root to bind. bind either returns the binding or throws,
 * naming the missing ID.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pwImage;

  /**
   * Called only from bind, after pwImage has been found non-null.
   */
  private ScreenImageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView pwImage) {
    this.rootView = rootView;
    this.pwImage = pwImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks out of this block when pw_image is absent, leaving its ID in id for
    // the message below.
    missingId: {
      id = R.id.pw_image;
      PhotoView pwImage = ViewBindings.findChildViewById(rootView, id);
      if (pwImage == null) {
        break missingId;
      }

      return new ScreenImageBinding((ConstraintLayout) rootView, pwImage);
    }
    // Turns the missing ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
