/*
 * Drives the start of a charging session for the injected StartChargingDataObj. start sets WAITING
 * and sends either the roaming or the regular start command on the IO scheduler. On success it
 * sets STARTED, refreshes the sessions and may show a POI offer. On failure it stores the message
 * and sets FAILED. The view model is the shared state: the controller renders its state, error and
 * offer streams, and onPoiVisitPageClicked reads the latest offer back from it.
 */
package com.nordanex.thor.screens.charging.start

import android.net.Uri
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.charging.RoamingChargingCommandBody
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Sends the start command for data's connector as soon as the screen is made; roaming connectors
 * go through the roaming platform. Once started, the online data is fetched again so the session
 * shows at once, and the location's offer, where the instance has offers, shows for its time.
 */
@ScreenScope
class StartChargingPresenter @Inject constructor(
    private val data: StartChargingDataObj,
    private val requester: DuskyPrivateRequester,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: StartChargingViewModel,
    private val onlineDataService: OnlineDataService,
    private val instanceDataRepo: InstanceDataRepository,
    @param:ForScreen private val disposables: DisposableManager
) {

    init {
        // Starting in init sends the command as soon as the screen scope builds the presenter,
        // before the controller has bound any view.
        start()
    }

    fun start() {
        viewModel.stateUpdated().accept(StartChargingViewModel.State.WAITING)
        // Both roaming ids must be present; if only one is set, the regular command is used.
        val command = if (data.roamingActorId != null && data.roamingPlatformId != null) {
            requester.startChargingRoaming(
                RoamingChargingCommandBody(data.evse, data.connectorId, data.couponId, data.roamingActorId,
                    data.roamingPlatformId, data.preauthorizationId)
            ).map { it.resultCode }
        } else {
            // The fourth argument is true when an energy or a time limit is set; for example,
            // energyLimit 20f with timeLimit null gives true. socLimit is passed on its own.
            requester.startCharging(data.evse, data.preauthorizationId, data.couponId, data.energyLimit != null || data.timeLimit != null,
                data.energyLimit, data.timeLimit, data.connectorId, data.socLimit)
                .map { it.resultCode }
        }
        // Only the result code is mapped, and it is not inspected. Success here means the call
        // completed without error.
        disposables += command
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.stateUpdated().accept(StartChargingViewModel.State.STARTED)
                // This refresh matters only through the online data service; its errors are just
                // logged.
                disposables += onlineDataService.refreshChargingSessions {}.subscribe({}, { Timber.e(it) })
                showPoiOffer()
            }, {
                Timber.e(it)
                // A null message becomes an empty string, so an earlier failure's text is replaced
                // rather than kept.
                viewModel.errorUpdated().accept(it.message.orEmpty())
                viewModel.stateUpdated().accept(StartChargingViewModel.State.FAILED)
            })
    }

    fun onContinueClicked() = screenNavigator.goToCurrentCharging()

    fun onSupportClicked() = screenNavigator.goToAddSupportTicket(
        NavigateToAddTicketBody("", SupportCategoriesEnum.PROBLEMS_DURING_CHARGING, AddTicketMetadata(data.locationId, null))
    )

    private fun showPoiOffer() {
        // When the instance disables offers, filter completes empty and nothing is emitted, so the
        // offer stays as it was.
        disposables += instanceDataRepo.getInstanceData()
            .filter { it.startChargingPoiOfferEnabled }
            .flatMapSingleElement { instance -> requester.getPoiOffer(data.locationId).map { it to instance.startChargingPoiOfferCloseTimeSeconds.toLong() } }
            .flatMapObservable { (offer, seconds) ->
                Observable.just<Optional<PoiOffer>>(offer.toOptional()).concatWith(Observable.timer(seconds, TimeUnit.SECONDS).map { None })
            }
            .subscribeOn(Schedulers.io())
            .subscribe(viewModel.poiOfferUpdated(), { Timber.e(it) })
    }

    /**
     * blockingFirst waits for poiOffer's first value. If that value is None, no page opens.
     */
    fun onPoiVisitPageClicked() = viewModel.poiOffer().blockingFirst().toNullable()?.let {
        screenNavigator.goToWebView(WebViewInitObject(it.title, Uri.parse(it.link)))
    }
}
