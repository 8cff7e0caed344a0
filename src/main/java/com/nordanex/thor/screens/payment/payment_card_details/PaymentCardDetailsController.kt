/*
 * Shows one card passed in the controller's arguments. onViewBound sets up the toolbar and
 * buttons, and their clicks go to the presenter. Removal first passes through the card manager's
 * confirmation, and only its first callback reaches the presenter. subscriptions redraws every
 * field from the view model's card stream, so the copy that onSetDefaultClicked pushes shows
 * without binding the view again.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * One payment card: it can be made the default card or, after a confirmation, removed.
 */
class PaymentCardDetailsController(args: Bundle) : BaseController(args) {

    companion object {
        const val CARD_KEY = "PaymentCardDetailsController.card"

        /**
         * The card is stored under CARD_KEY, which is where the module's card provider reads it
         * back during injection.
         */
        fun newInstance(card: PaymentCard) = PaymentCardDetailsController(bundleOf(CARD_KEY to card))
    }

    /**
     * These lateinit views are read in onViewBound and in the subscription. Reading one before it
     * has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cardView: View
    lateinit var cardIssuerText: TextView
    lateinit var cardNumberText: TextView
    lateinit var dateExpiredText: TextView
    lateinit var btnRemove: TextView
    lateinit var infoText: TextView
    lateinit var actionButton: TextView
    lateinit var toolbar: Toolbar

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: PaymentCardDetailsPresenter

    @Inject
    lateinit var viewModel: PaymentCardDetailsViewModel

    @Inject
    lateinit var paymentCardsManager: PaymentCardsManager

    override fun layoutRes() = R.layout.screen_payment_card_details

    override fun onViewBound(view: View) {
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(R.string.payment_card) { toolbar.title = it }
        bindTranslate(R.string.set_default) { actionButton.text = it }
        bindTranslate(R.string.remove) { btnRemove.text = it }
        actionButton.setOnClickListener { presenter.onSetDefaultClicked() }
        btnRemove.setOnClickListener {
            // Only the first callback passed to shouldDeleteCard leads to onRemoveConfirmed, and
            // it ignores both of its arguments. The second callback does nothing, so that path
            // leaves the card in place.
            paymentCardsManager.shouldDeleteCard(viewModel.card().id, { _, _ -> presenter.onRemoveConfirmed() }, { }, view.context)
        }
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.cardUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe { card ->
            cardIssuerText.text = card.typeTitle
            cardNumberText.text = card.alias
            dateExpiredText.text = card.validThru
            // The set-default button shows only for a card that is neither default nor expired.
            // For example, after onSetDefaultClicked emits a copy with isDefault true, this hides
            // the button.
            actionButton.visibilityFromBoolean(!card.isDefault && !card.isExpired)
            btnRemove.visibilityFromBoolean(card.canBeDeleted)
            // Expiry is checked first, so an expired card that is also the default shows
            // payment_card_expired.
            bindTranslate(
                when {
                    card.isExpired -> R.string.payment_card_expired
                    card.isDefault -> R.string.payment_card_default
                    else -> R.string.payment_card_valid
                }
            ) { infoText.text = it }
        }
    )
}
