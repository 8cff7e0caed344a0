/*
 * Binds the screen_rfid_edit layout. inflate builds the view tree and passes its root to bind,
 * which resolves the app-bar include, an action button, four text views and a plain View by id.
 * The include is wrapped in its own AppBarPlainBinding, so the edit screen and its app bar are
 * bound in one call. If any required child is absent, binding ends with a NullPointerException
 * naming that id.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenRfidEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvDateIssued;

  @NonNull
  public final TextView tvExpiredMessage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View view2;

  private ScreenRfidEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarPlainBinding appBar, @NonNull Button btnAction,
      @NonNull TextView tvDateIssued, @NonNull TextView tvExpiredMessage,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.tvDateIssued = tvDateIssued;
    this.tvExpiredMessage = tvExpiredMessage;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_rfid_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRfidEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so the error names the first missing child in field
    // order.
    missingId: {
      // app_bar is found as a plain View and then bound as AppBarPlainBinding, whose own required
      // children must also exist.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarPlainBinding binding_appBar = AppBarPlainBinding.bind(appBar);

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_date_issued;
      TextView tvDateIssued = ViewBindings.findChildViewById(rootView, id);
      if (tvDateIssued == null) {
        break missingId;
      }

      id = R.id.tv_expired_message;
      TextView tvExpiredMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredMessage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The title id is read from ro.renovatio.echarge.R while the others use com.nordanex.thor.R;
      // it must still name a child of this layout, or binding stops here.
      id = ro.renovatio.echarge.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so ClassCastException arises only
      // when all children exist but the root is not a ConstraintLayout.
      return new ScreenRfidEditBinding((ConstraintLayout) rootView, binding_appBar, btnAction,
          tvDateIssued, tvExpiredMessage, tvNumber, tvTitle, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
