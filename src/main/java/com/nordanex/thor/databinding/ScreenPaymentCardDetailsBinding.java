/*
 * Wraps an inflated payment card details layout and keeps direct references to its nine required
 * child views. One of those views is an included app bar, which is exposed through its own
 * AppBarPlainBinding. Both inflate overloads pass the inflated root to bind. bind looks up each
 * view by id in a fixed order and either builds the instance or throws. The fields are set only in
 * the private constructor, so an instance exists only when every lookup succeeded.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenPaymentCardDetailsBinding implements ViewBinding {
  /**
   * The root is reached only through getRoot. bind casts the root view to ConstraintLayout, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final CardView cardLayout;

  /**
   * This field is typed only as View, so callers need a cast to use any widget-specific method on
   * it.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final TextView tvCardIssuer;

  @NonNull
  public final TextView tvDateExpiry;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  private ScreenPaymentCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarPlainBinding appBar, @NonNull Button btnAction, @NonNull Button btnRemove,
      @NonNull CardView cardLayout, @NonNull View cardView, @NonNull TextView tvCardIssuer,
      @NonNull TextView tvDateExpiry, @NonNull TextView tvInfo, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.btnRemove = btnRemove;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.tvCardIssuer = tvCardIssuer;
    this.tvDateExpiry = tvDateExpiry;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving attachment to the addView below. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.screen_payment_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPaymentCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id in id before searching, so when a break leaves the labeled block,
      // id names the view that was not found. The views are checked in this order, and the first
      // missing one is the one reported.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the included app bar is delegated to AppBarPlainBinding.bind and happens before
      // the button lookups, so any exception it raises surfaces before the later ids are checked.
      AppBarPlainBinding binding_appBar = AppBarPlainBinding.bind(appBar);

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // This id is read from ro.renovatio.echarge.R, not com.nordanex.thor.R. The remove button in
      // the layout must carry that same value or bind throws.
      id = ro.renovatio.echarge.R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_card_issuer;
      TextView tvCardIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIssuer == null) {
        break missingId;
      }

      id = R.id.tv_date_expiry;
      TextView tvDateExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvDateExpiry == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // This point is reached only when every lookup returned non-null.
      return new ScreenPaymentCardDetailsBinding((ConstraintLayout) rootView, binding_appBar,
          btnAction, btnRemove, cardLayout, cardView, tvCardIssuer, tvDateExpiry, tvInfo, tvNumber);
    }
    // This runs only after a break. getResourceName turns the failing id into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
