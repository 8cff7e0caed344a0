/*
 * Carries out the card details actions. Setting the default calls the card manager, then at once
 * pushes a copy of the card marked default into the view model. Removal subscribes to the
 * manager's removeCard and acts on the code that comes back.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class PaymentCardDetailsPresenter @Inject constructor(
    private val paymentCardsManager: PaymentCardsManager,
    private val viewModel: PaymentCardDetailsViewModel,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {

    fun onSetDefaultClicked() {
        // The view model's copy is marked default right after this call and does not wait for any
        // answer from the manager.
        paymentCardsManager.setFavourite(viewModel.card().id)
        viewModel.cardUpdated().accept(viewModel.card().copy(isDefault = true))
    }

    /**
     * The screen stays until the server has answered, then closes on success or shows the failure.
     */
    fun onRemoveConfirmed() {
        // Any code other than DELETE_CARD_CODE_SUCCESS shows the same error popup as a failed
        // call. The subscription is handed to the screen's DisposableManager.
        paymentCardsManager.removeCard(viewModel.card().id)
            .subscribe({ code ->
                if (code == PaymentCardsManager.DELETE_CARD_CODE_SUCCESS) screenNavigator.pop()
                else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.payment_card_not_removed))
            }, { error ->
                Timber.e(error)
                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.payment_card_not_removed))
            })
            .let { disposableManager.add(it) }
    }
}
