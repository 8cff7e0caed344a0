/*
 * Gives typed access to the start charging screen: an included app bar, three buttons, a button
 * flow, a floating action button, two Groups, an image, a Lottie animation and four text views
 * under a CoordinatorLayout root. inflate inflates the layout and passes it to bind. bind resolves
 * the children by ID one after another and throws on the first missing one, naming its resource.
 * The root is also exposed as the field root, next to getRoot.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordanex.thor.R;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScreenStartChargingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final FloatingActionButton fabPoiVisitPage;

  @NonNull
  public final Group groupPoi;

  @NonNull
  public final Group groupStartCharging;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final LottieAnimationView lottieWaitingForChargingToStart;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPoiDesc;

  @NonNull
  public final TextView tvPoiTitle;

  private ScreenStartChargingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarPlainBinding appBar, @NonNull MaterialButton btnAction,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnSupport,
      @NonNull WrappedHorizontalVerticalButtonsFlow fButtons,
      @NonNull FloatingActionButton fabPoiVisitPage, @NonNull Group groupPoi,
      @NonNull Group groupStartCharging, @NonNull ImageView ivPoi,
      @NonNull LottieAnimationView lottieWaitingForChargingToStart,
      @NonNull CoordinatorLayout root, @NonNull TextView tvErrorMsg, @NonNull TextView tvInfo,
      @NonNull TextView tvPoiDesc, @NonNull TextView tvPoiTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.btnContinue = btnContinue;
    this.btnSupport = btnSupport;
    this.fButtons = fButtons;
    this.fabPoiVisitPage = fabPoiVisitPage;
    this.groupPoi = groupPoi;
    this.groupStartCharging = groupStartCharging;
    this.ivPoi = ivPoi;
    this.lottieWaitingForChargingToStart = lottieWaitingForChargingToStart;
    this.root = root;
    this.tvErrorMsg = tvErrorMsg;
    this.tvInfo = tvInfo;
    this.tvPoiDesc = tvPoiDesc;
    this.tvPoiTitle = tvPoiTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only when attachToParent is true.
    // In that case parent must be non-null.
    View root = inflater.inflate(R.layout.screen_start_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenStartChargingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // The app bar is checked first, and its own bind runs immediately. A fault inside the
      // included layout surfaces before any of the other views are looked up.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarPlainBinding binding_appBar = AppBarPlainBinding.bind(appBar);

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_support;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      // This ID is read from ro.renovatio.echarge.R, unlike the other lookups here. If it does not
      // match a view under this root, the error message names that resource.
      id = ro.renovatio.echarge.R.id.f_buttons;
      WrappedHorizontalVerticalButtonsFlow fButtons = ViewBindings.findChildViewById(rootView, id);
      if (fButtons == null) {
        break missingId;
      }

      id = R.id.fab_poi_visit_page;
      FloatingActionButton fabPoiVisitPage = ViewBindings.findChildViewById(rootView, id);
      if (fabPoiVisitPage == null) {
        break missingId;
      }

      id = R.id.group_poi;
      // Group is a ConstraintLayout helper that is still a view with an ID, so the same lookup and
      // null check apply to it.
      Group groupPoi = ViewBindings.findChildViewById(rootView, id);
      if (groupPoi == null) {
        break missingId;
      }

      id = R.id.group_start_charging;
      Group groupStartCharging = ViewBindings.findChildViewById(rootView, id);
      if (groupStartCharging == null) {
        break missingId;
      }

      id = R.id.iv_poi;
      ImageView ivPoi = ViewBindings.findChildViewById(rootView, id);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.lottie_waiting_for_charging_to_start;
      LottieAnimationView lottieWaitingForChargingToStart = ViewBindings.findChildViewById(rootView, id);
      if (lottieWaitingForChargingToStart == null) {
        break missingId;
      }

      // The root field is the root view itself rather than a child lookup. It needs no null check
      // and leaves id unchanged, so a later failure still reports the correct ID.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_poi_desc;
      TextView tvPoiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDesc == null) {
        break missingId;
      }

      id = R.id.tv_poi_title;
      TextView tvPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. Several share a type,
      // MaterialButton, Group and TextView, so a swap would compile but wire the wrong views.
      return new ScreenStartChargingBinding((CoordinatorLayout) rootView, binding_appBar, btnAction,
          btnContinue, btnSupport, fButtons, fabPoiVisitPage, groupPoi, groupStartCharging, ivPoi,
          lottieWaitingForChargingToStart, root, tvErrorMsg, tvInfo, tvPoiDesc, tvPoiTitle);
    }
    // Only reached after a break. id holds the last ID assigned before the failing lookup, which
    // is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
