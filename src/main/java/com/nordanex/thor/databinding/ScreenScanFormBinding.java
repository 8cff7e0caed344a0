/*
 * Binds the screen_scan_form layout, a LinearLayout holding an action button, a text input field
 * and the TextInputLayout around it. inflate builds the tree and passes the root to bind, which
 * looks up the three children by id and fails with a NullPointerException naming the first id not
 * found.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScreenScanFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * The inner edit field and its TextInputLayout are bound separately, each by its own id, so both
   * must exist in the layout.
   */
  @NonNull
  public final TextInputEditText tietScanValue;

  @NonNull
  public final TextInputLayout tilScanValue;

  private ScreenScanFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull TextInputEditText tietScanValue,
      @NonNull TextInputLayout tilScanValue) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tietScanValue = tietScanValue;
    this.tilScanValue = tilScanValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters; with attachToParent
    // true and a null parent, the addView that follows throws.
    View root = inflater.inflate(R.layout.screen_scan_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenScanFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and set id first, so the exception names the first missing child
    // only.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tiet_scan_value;
      TextInputEditText tietScanValue = ViewBindings.findChildViewById(rootView, id);
      if (tietScanValue == null) {
        break missingId;
      }

      id = R.id.til_scan_value;
      TextInputLayout tilScanValue = ViewBindings.findChildViewById(rootView, id);
      if (tilScanValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all three lookups succeed.
      return new ScreenScanFormBinding((LinearLayout) rootView, btnAction, tietScanValue,
          tilScanValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
