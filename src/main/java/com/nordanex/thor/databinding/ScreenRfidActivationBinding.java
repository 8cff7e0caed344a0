/*
 * Binds the screen_rfid_activation layout. inflate builds the view tree and passes its root to
 * bind, which resolves two radio buttons and three text views by id and wraps them with the root
 * in an immutable holder. The root CoordinatorLayout is exposed twice, through getRoot() and
 * through the public root field. A missing child ends binding with a NullPointerException that
 * names the resource id.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenRfidActivationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton rbActivateFirstParty;

  @NonNull
  public final RadioButton rbActivateThirdParty;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView tvFirstPartyDesc;

  @NonNull
  public final TextView tvThirdPartyDesc;

  @NonNull
  public final TextView tvThirdPartyLink;

  private ScreenRfidActivationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton rbActivateFirstParty, @NonNull RadioButton rbActivateThirdParty,
      @NonNull CoordinatorLayout root, @NonNull TextView tvFirstPartyDesc,
      @NonNull TextView tvThirdPartyDesc, @NonNull TextView tvThirdPartyLink) {
    this.rootView = rootView;
    this.rbActivateFirstParty = rbActivateFirstParty;
    this.rbActivateThirdParty = rbActivateThirdParty;
    this.root = root;
    this.tvFirstPartyDesc = tvFirstPartyDesc;
    this.tvThirdPartyDesc = tvThirdPartyDesc;
    this.tvThirdPartyLink = tvThirdPartyLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_rfid_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRfidActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each one sets id first, so the exception reports only the
    // first missing id.
    missingId: {
      id = R.id.rb_activate_first_party;
      RadioButton rbActivateFirstParty = ViewBindings.findChildViewById(rootView, id);
      if (rbActivateFirstParty == null) {
        break missingId;
      }

      id = R.id.rb_activate_third_party;
      RadioButton rbActivateThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (rbActivateThirdParty == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a CoordinatorLayout. It runs
      // before the text-view lookups, so a wrong root type is reported before a missing text view.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.tv_first_party_desc;
      TextView tvFirstPartyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPartyDesc == null) {
        break missingId;
      }

      id = R.id.tv_third_party_desc;
      TextView tvThirdPartyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyDesc == null) {
        break missingId;
      }

      id = R.id.tv_third_party_link;
      TextView tvThirdPartyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyLink == null) {
        break missingId;
      }

      return new ScreenRfidActivationBinding((CoordinatorLayout) rootView, rbActivateFirstParty,
          rbActivateThirdParty, root, tvFirstPartyDesc, tvThirdPartyDesc, tvThirdPartyLink);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
