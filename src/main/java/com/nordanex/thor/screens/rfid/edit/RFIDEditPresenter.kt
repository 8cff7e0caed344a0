/*
 * Holds the current card and toggles its blocked state on the server. Construction pushes the
 * injected card and a cleared loading flag into the view model, so the screen has values before
 * any click.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.rfid.RFID
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Blocks an unblocked card and unblocks a blocked one; the screen shows the card's new state.
 */
@ScreenScope
class RFIDEditPresenter @Inject constructor(
    private var rfid: RFID,
    private val requester: DuskyPrivateRequester,
    private val viewModel: RFIDEditViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {

    init {
        viewModel.rfidUpdated().accept(rfid)
        viewModel.loadingUpdated().accept(false)
    }

    fun onActionClicked() {
        // The request is chosen from the local copy, so after a successful block the next click
        // sends an unblock.
        val request = if (rfid.blocked) requester.unblockRfidCard(rfid.id) else requester.blockRfidCard(rfid.id)
        viewModel.loadingUpdated().accept(true)
        disposableManager += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .subscribe({
                // Only a successful response flips the local copy. On error the card stays as it
                // was and the error is only logged, while doFinally still clears loading.
                rfid = rfid.copy(blocked = !rfid.blocked)
                viewModel.rfidUpdated().accept(rfid)
            }, Timber::e)
    }
}
