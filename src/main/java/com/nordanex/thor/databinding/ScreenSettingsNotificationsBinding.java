/*
 * Gives typed access to the notification settings layout: an included app bar, a settings list, a
 * scroll view, a switch and two text views under a ConstraintLayout root. inflate inflates the
 * layout and passes it to bind. bind resolves each child by ID in a fixed order and stops at the
 * first one that is missing. It then reports that ID's resource name in a NullPointerException.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ScreenSettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final RecyclerView listSettings;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Switch swShowPreAuthAmmount;

  @NonNull
  public final TextView tvInAppMessages;

  @NonNull
  public final TextView tvShowPreAuthAmmount;

  private ScreenSettingsNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarPlainBinding appBar, @NonNull RecyclerView listSettings,
      @NonNull NestedScrollView nsv, @NonNull Switch swShowPreAuthAmmount,
      @NonNull TextView tvInAppMessages, @NonNull TextView tvShowPreAuthAmmount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listSettings = listSettings;
    this.nsv = nsv;
    this.swShowPreAuthAmmount = swShowPreAuthAmmount;
    this.tvInAppMessages = tvInAppMessages;
    this.tvShowPreAuthAmmount = tvShowPreAuthAmmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent only when attachToParent is true. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSettingsNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup, so whichever lookup fails leaves its own ID in id for
      // the error message after the block.
      id = R.id.app_bar;
      // The app bar is found as a plain View and then wrapped by AppBarPlainBinding.bind. That
      // call does its own child lookups and can throw before the remaining views here are checked.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarPlainBinding binding_appBar = AppBarPlainBinding.bind(appBar);

      id = R.id.list_settings;
      RecyclerView listSettings = ViewBindings.findChildViewById(rootView, id);
      if (listSettings == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.sw_show_pre_auth_ammount;
      Switch swShowPreAuthAmmount = ViewBindings.findChildViewById(rootView, id);
      if (swShowPreAuthAmmount == null) {
        break missingId;
      }

      id = R.id.tv_in_app_messages;
      TextView tvInAppMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvInAppMessages == null) {
        break missingId;
      }

      id = R.id.tv_show_pre_auth_ammount;
      TextView tvShowPreAuthAmmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPreAuthAmmount == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Views of the same type,
      // such as the two TextViews, would otherwise be swapped without any compile error.
      return new ScreenSettingsNotificationsBinding((ConstraintLayout) rootView, binding_appBar,
          listSettings, nsv, swShowPreAuthAmmount, tvInAppMessages, tvShowPreAuthAmmount);
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
