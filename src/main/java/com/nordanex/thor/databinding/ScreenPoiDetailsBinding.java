/*
 * Binds the POI details layout: a ScrollView whose content holds two barriers, a visit button, a
 * navigate FAB, an image, three LabeledTextViews and three text views. inflate builds the layout
 * and passes it to bind. bind checks the eleven ids in a fixed order and stops at the first one
 * that is absent, throwing with its resource name. If all are present, it hands them to the
 * private constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScreenPoiDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Barriers are constraint helpers, yet bind requires them like any other view, so removing one
   * from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTwo;

  @NonNull
  public final MaterialButton btnVisit;

  @NonNull
  public final FloatingActionButton fabNavigate;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final LabeledTextView ltvFirst;

  @NonNull
  public final LabeledTextView ltvSecond;

  @NonNull
  public final LabeledTextView ltvThird;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ScreenPoiDetailsBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierTwo, @NonNull MaterialButton btnVisit,
      @NonNull FloatingActionButton fabNavigate, @NonNull ImageView ivPoi,
      @NonNull LabeledTextView ltvFirst, @NonNull LabeledTextView ltvSecond,
      @NonNull LabeledTextView ltvThird, @NonNull TextView tvAddress,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTwo = barrierTwo;
    this.btnVisit = btnVisit;
    this.fabNavigate = fabNavigate;
    this.ivPoi = ivPoi;
    this.ltvFirst = ltvFirst;
    this.ltvSecond = ltvSecond;
    this.ltvThird = ltvThird;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply to the root,
    // while the addView below does the attaching. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.screen_poi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPoiDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the id that was not found.
      // For example, if barrier and barrier_two are found but btn_visit is not, the exception
      // names btn_visit and the later ids are never checked.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_two;
      Barrier barrierTwo = ViewBindings.findChildViewById(rootView, id);
      if (barrierTwo == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      // Each result is assigned straight to its declared type, so a view of a different class
      // under this id throws ClassCastException instead of producing null.
      MaterialButton btnVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.fab_navigate;
      FloatingActionButton fabNavigate = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigate == null) {
        break missingId;
      }

      id = R.id.iv_poi;
      ImageView ivPoi = ViewBindings.findChildViewById(rootView, id);
      if (ivPoi == null) {
        break missingId;
      }

      // LabeledTextView comes from com.nordanex.thor.views. If the layout declares these ids on
      // another class, the assignment throws ClassCastException.
      id = R.id.ltv_first;
      LabeledTextView ltvFirst = ViewBindings.findChildViewById(rootView, id);
      if (ltvFirst == null) {
        break missingId;
      }

      id = R.id.ltv_second;
      LabeledTextView ltvSecond = ViewBindings.findChildViewById(rootView, id);
      if (ltvSecond == null) {
        break missingId;
      }

      id = R.id.ltv_third;
      LabeledTextView ltvThird = ViewBindings.findChildViewById(rootView, id);
      if (ltvThird == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. The arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ScreenPoiDetailsBinding((ScrollView) rootView, barrier, barrierTwo, btnVisit,
          fabNavigate, ivPoi, ltvFirst, ltvSecond, ltvThird, tvAddress, tvDescription, tvName);
    }
    // Converts the failing id to its resource name. The failure is reported as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
