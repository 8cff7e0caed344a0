package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class CardsListPresenter @Inject constructor(
    private val paymentCardsManager: PaymentCardsManager,
    private val paymentHelper: PaymentProviderHelper,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * A card the billing service added is tracked until the list shows it; an unpaid answer shows
     * the failure.
     */
    fun onAddCardClicked() {
        paymentHelper.addPaymentCard()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ added ->
                if (added) paymentCardsManager.getCardsAndSetDataSource(true)
                else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.payment_failed))
            }, Timber::e)
            .let { disposableManager.add(it) }
    }
}
