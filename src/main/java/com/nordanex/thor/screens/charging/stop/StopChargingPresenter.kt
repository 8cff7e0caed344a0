/*
 * Fetches the ended session's cost into the view model, and on done returns to the root screen.
 */
package com.nordanex.thor.screens.charging.stop

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Reads what the ended session cost as soon as the screen is made.
 */
@ScreenScope
class StopChargingPresenter @Inject constructor(
    @Named(StopChargingController.SESSION_ID_KEY) sessionId: Long,
    requester: DuskyPrivateRequester,
    private val screenNavigator: ScreenNavigator,
    viewModel: StopChargingViewModel,
    @ForScreen disposables: DisposableManager
) {

    init {
        // Runs on io and hands the result to the view model on the main thread, with the screen's
        // disposable manager holding the request. A failure is only logged, so the cost fields
        // stay unfilled.
        disposables.add(requester.getChargingSessionCost(sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.costUpdated(), { Timber.e(it) }))
    }

    fun onDoneClicked() {
        // Pops all the way to the root screen rather than one step back.
        screenNavigator.popToRoot()
    }
}
