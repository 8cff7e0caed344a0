/*
 * Loads the user's RFID cards into the screen's shared data source when created, again on refresh
 * and after a card order succeeds, and routes taps to the add, edit and order flows. Ordering
 * first emits a translated confirmation dialog through the view model; the order request itself is
 * orderNewRfidCard.
 */
package com.nordanex.thor.screens.rfid

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen-scoped, so the renderer's provider returns this same instance.
 */
@ScreenScope
class RFIDPresenter @Inject constructor(
    private val requester: DuskyPrivateRequester,
    private val dataSource: RecyclerDataSource,
    private val viewModel: RFIDViewModel,
    private val screenNavigator: ScreenNavigator,
    private val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager
) {

    init {
        getRfidCards()
    }

    fun refreshRfidCards() = getRfidCards()

    fun getRfidCards() {
        // Each load replaces the whole list; loading is cleared after success or failure, and a
        // failure only logs, leaving the old list.
        disposableManager += requester.getRFIDCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .subscribe({ cards -> dataSource.setData(cards.map { RFIDRenderer.Item(it) }) }, Timber::e)
    }

    fun orderNewRfidCard() {
        // A successful order reloads the list; failures are only logged.
        disposableManager += requester.requestNewRfidCard()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getRfidCards() }, Timber::e)
    }

    fun onAddRfidClicked() = screenNavigator.goToRfidActivate()

    /**
     * Asks, in the current language, whether to order a card; the controller orders it on OK.
     */
    fun onOrderRfidClicked() {
        // The four translations map in order to ok, cancel, title and message; if any fails, no
        // dialog is emitted and the error is logged.
        disposableManager += Single.zip(
            localisationService.getTranslation(R.string.btn_rfid_order),
            localisationService.getTranslation(R.string.btn_rfid_order_cancel),
            localisationService.getTranslation(R.string.title_rfid_order),
            localisationService.getTranslation(R.string.message_rfid_order),
            Function4 { ok: String, cancel: String, title: String, message: String ->
                AlertDialogData.AlertDialogDataLocalised(ok, cancel, title, message)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.rfidAlertDialogUpdated(), Timber::e)
    }

    fun onRfidClicked(rfid: RFID) = screenNavigator.goToRfidEdit(rfid)
}
