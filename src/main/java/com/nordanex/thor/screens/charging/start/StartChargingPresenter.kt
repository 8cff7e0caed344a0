package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.charging.RoamingChargingCommandBody
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Sends the start command for data's connector as soon as the screen is made; roaming connectors
 * go through the roaming platform.
 */
@ScreenScope
class StartChargingPresenter @Inject constructor(
    private val data: StartChargingDataObj,
    private val requester: DuskyPrivateRequester,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: StartChargingViewModel,
    @param:ForScreen private val disposables: DisposableManager
) {

    init {
        start()
    }

    fun start() {
        viewModel.stateUpdated().accept(StartChargingViewModel.State.WAITING)
        val command = if (data.roamingActorId != null && data.roamingPlatformId != null) {
            requester.startChargingRoaming(
                RoamingChargingCommandBody(data.evse, data.connectorId, data.couponId, data.roamingActorId,
                    data.roamingPlatformId, data.preauthorizationId)
            ).map { it.resultCode }
        } else {
            requester.startCharging(data.evse, data.preauthorizationId, data.couponId, false, null, null, data.connectorId)
                .map { it.resultCode }
        }
        disposables += command
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.stateUpdated().accept(StartChargingViewModel.State.STARTED)
            }, {
                Timber.e(it)
                viewModel.errorUpdated().accept(it.message.orEmpty())
                viewModel.stateUpdated().accept(StartChargingViewModel.State.FAILED)
            })
    }

    fun onContinueClicked() = screenNavigator.goToCurrentCharging()
}
