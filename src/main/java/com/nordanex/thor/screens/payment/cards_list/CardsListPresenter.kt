/*
 * Handles what the user does on the cards list: adding a card through the billing service,
 * clicking a card according to the screen's mode, making a card the default, and removing one with
 * an undo. Asynchronous results come back on the main thread and end as popups, a reload of the
 * card manager or navigation. Each subscription is handed to the screen's disposable manager, and
 * stream errors are logged through Timber.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlobalUndoHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class CardsListPresenter @Inject constructor(
    private val paymentCardsManager: PaymentCardsManager,
    private val paymentHelper: PaymentProviderHelper,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager,
    private val mode: CardsListController.CardListMode,
    private val viewModel: CardsListViewModel,
    private val screenNavigator: ScreenNavigator,
    private val globalUndoHandler: GlobalUndoHandler,
    private val localisationService: LocalisationService,
    private val controller: CardsListController
) : AddPaymentCardListener {

    /**
     * Read by the card renderer to decide whether the set-default and remove buttons appear.
     */
    val managing = mode == CardsListController.CardListMode.MANAGE

    /**
     * The add-card listener entry ignores the context and activity and does the same as the add
     * button.
     */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) = onAddCardClicked()

    /**
     * A card the billing service added is tracked until the list shows it; an unpaid answer shows
     * the failure.
     */
    fun onAddCardClicked() {
        // The helper answers false instead of failing, so a broken flow also ends in the
        // payment-failed popup.
        paymentHelper.addPaymentCard()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ added ->
                if (added) paymentCardsManager.getCardsAndSetDataSource(true)
                else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.payment_failed))
            }, Timber::e)
            .let { disposableManager.add(it) }
    }

    /**
     * Managed cards open their details; a card chosen to pay an invoice pays it; otherwise the card is the
     * caller's choice.
     */
    fun onCardClicked(card: PaymentCard) {
        // Read on each click from the controller's arguments, so it is null when no invoice was
        // passed.
        val invoiceId = controller.invoiceId
        // Checked in order, and MANAGE wins. CARD_SELECT_AND_PAY without an invoice falls through
        // to a plain selection, which the controller turns into a pop and a callback.
        if (managing) screenNavigator.goToPaymentCardDetails(card)
        else if (mode == CardsListController.CardListMode.CARD_SELECT_AND_PAY && invoiceId != null) payInvoice(card, invoiceId)
        else viewModel.cardSelectedUpdated().accept(card)
    }

    /**
     * The list closes once the invoice is paid; a refused payment shows the failure.
     */
    private fun payInvoice(card: PaymentCard, invoiceId: Int) {
        // The card's id is passed as the pay-in method, with the provider looked up by the helper.
        paymentHelper.payInvoiceWithCard(card.id, invoiceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paid ->
                if (paid) {
                    activityViewModel.onPopup().accept(Popup.GENERAL_SUCCESS)
                    screenNavigator.pop()
                } else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.payment_failed))
            }, Timber::e)
            .let { disposableManager.add(it) }
    }

    /**
     * Marks the card as the default through the manager; nothing here reloads the list.
     */
    fun onSetDefaultClicked(card: PaymentCard) = paymentCardsManager.setFavourite(card.id)

    /**
     * After the confirmation the card leaves the list at once; it is removed on the server only
     * when the undo window has passed.
     */
    fun onRemoveClicked(card: PaymentCard, view: View) {
        // The two lambdas are the confirmed and cancelled cases, and cancelling does nothing. The
        // confirmed case gets the card's id back as id.
        paymentCardsManager.shouldDeleteCard(card.id, { id, _ ->
            paymentCardsManager.removeCard(id).subscribe({ }, Timber::e).let { disposableManager.add(it) }
            // Both translations are fetched and zipped, so the snackbar is built once with its
            // text and its undo label together.
            Single.zip(localisationService.getTranslation(R.string.payment_card_removed), localisationService.getTranslation(R.string.undo),
                BiFunction<String, String, Pair<String, String>> { text, undo -> Pair(text, undo) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (text, undo) ->
                    Snackbar.make(view, text, Snackbar.LENGTH_LONG).setAction(undo) {
                        // Undo goes to the global handler first and then to the card manager.
                        globalUndoHandler.undo()
                        paymentCardsManager.undo()
                    }.show()
                }, Timber::e)
                .let { disposableManager.add(it) }
        }, { }, view.context)
    }
}
