/*
 * Holds typed references to the views of the dashboard layout, so callers reach them through
 * fields instead of repeated lookups. A binding comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a root that is already inflated. bind
 * finds seventeen required views in a fixed order and stops at the first one that is absent. The
 * root must be a CoordinatorLayout. Every field is final, so one binding is tied to one view tree
 * for its lifetime.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ScreenDashboardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnContractChange;

  @NonNull
  public final MaterialButton btnPaymentCards;

  @NonNull
  public final MaterialButton btnStatusActionOne;

  @NonNull
  public final MaterialButton btnStatusActionTwo;

  @NonNull
  public final LabeledTextView ltvStatusOne;

  @NonNull
  public final LabeledTextView ltvStatusTwo;

  @NonNull
  public final MaterialCardView mcvContract;

  @NonNull
  public final MaterialCardView mcvPaymentCards;

  @NonNull
  public final MaterialCardView mcvStatus;

  @NonNull
  public final ConstraintLayout rootStatusLayout;

  @NonNull
  public final TextView tvContractDesc;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPayerMessage;

  @NonNull
  public final TextView tvPaymentCardsTitle;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusWholeDesc;

  /**
   * Private, so bind is the only way in, and every argument has passed bind's null checks before
   * the object exists. The parameter order follows the field declarations and the lookup order in
   * bind.
   */
  private ScreenDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnContractChange, @NonNull MaterialButton btnPaymentCards,
      @NonNull MaterialButton btnStatusActionOne, @NonNull MaterialButton btnStatusActionTwo,
      @NonNull LabeledTextView ltvStatusOne, @NonNull LabeledTextView ltvStatusTwo,
      @NonNull MaterialCardView mcvContract, @NonNull MaterialCardView mcvPaymentCards,
      @NonNull MaterialCardView mcvStatus, @NonNull ConstraintLayout rootStatusLayout,
      @NonNull TextView tvContractDesc, @NonNull TextView tvContractName, @NonNull TextView tvError,
      @NonNull TextView tvPayerMessage, @NonNull TextView tvPaymentCardsTitle,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvStatusWholeDesc) {
    this.rootView = rootView;
    this.btnContractChange = btnContractChange;
    this.btnPaymentCards = btnPaymentCards;
    this.btnStatusActionOne = btnStatusActionOne;
    this.btnStatusActionTwo = btnStatusActionTwo;
    this.ltvStatusOne = ltvStatusOne;
    this.ltvStatusTwo = ltvStatusTwo;
    this.mcvContract = mcvContract;
    this.mcvPaymentCards = mcvPaymentCards;
    this.mcvStatus = mcvStatus;
    this.rootStatusLayout = rootStatusLayout;
    this.tvContractDesc = tvContractDesc;
    this.tvContractName = tvContractName;
    this.tvError = tvError;
    this.tvPayerMessage = tvPayerMessage;
    this.tvPaymentCardsTitle = tvPaymentCardsTitle;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusWholeDesc = tvStatusWholeDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // what bind expects to cast. A parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.screen_dashboard, parent, false);
    // Attachment happens here instead of in the inflate call. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, its last value names the view
    // that was not found.
    int id;
    // Each step below sets id first and then breaks out if the view is absent. For example, if
    // both btn_contract_change and tv_error are absent, only btn_contract_change is reported, and
    // no binding is built.
    missingId: {
      id = R.id.btn_contract_change;
      // findChildViewById searches below rootView, so an ID carried only by the root itself would
      // not be found.
      MaterialButton btnContractChange = ViewBindings.findChildViewById(rootView, id);
      if (btnContractChange == null) {
        break missingId;
      }

      id = R.id.btn_payment_cards;
      MaterialButton btnPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentCards == null) {
        break missingId;
      }

      id = R.id.btn_status_action_one;
      MaterialButton btnStatusActionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusActionOne == null) {
        break missingId;
      }

      id = R.id.btn_status_action_two;
      MaterialButton btnStatusActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusActionTwo == null) {
        break missingId;
      }

      id = R.id.ltv_status_one;
      LabeledTextView ltvStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (ltvStatusOne == null) {
        break missingId;
      }

      id = R.id.ltv_status_two;
      LabeledTextView ltvStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (ltvStatusTwo == null) {
        break missingId;
      }

      id = R.id.mcv_contract;
      MaterialCardView mcvContract = ViewBindings.findChildViewById(rootView, id);
      if (mcvContract == null) {
        break missingId;
      }

      id = R.id.mcv_payment_cards;
      MaterialCardView mcvPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (mcvPaymentCards == null) {
        break missingId;
      }

      id = R.id.mcv_status;
      MaterialCardView mcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvStatus == null) {
        break missingId;
      }

      id = R.id.root_status_layout;
      ConstraintLayout rootStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_contract_desc;
      TextView tvContractDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDesc == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_payer_message;
      TextView tvPayerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPayerMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_cards_title;
      TextView tvPaymentCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_whole_desc;
      TextView tvStatusWholeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWholeDesc == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. If the layout's top element is not a
      // CoordinatorLayout, this cast throws ClassCastException.
      return new ScreenDashboardBinding((CoordinatorLayout) rootView, btnContractChange,
          btnPaymentCards, btnStatusActionOne, btnStatusActionTwo, ltvStatusOne, ltvStatusTwo,
          mcvContract, mcvPaymentCards, mcvStatus, rootStatusLayout, tvContractDesc, tvContractName,
          tvError, tvPayerMessage, tvPaymentCardsTitle, tvStatusTitle, tvStatusWholeDesc);
    }
    // getResourceName turns the saved integer ID into its full name, of the form package:id/entry,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives an exception and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
