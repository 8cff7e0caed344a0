/*
 * Handles every code from the pager's view model for as long as the screen's disposables live.
 * With a callback, the pager is popped and the code is handed back unchanged. Without one, the
 * code is looked up as a connector on the io scheduler, and the result opens the charging limits
 * screen on the main thread. A failed lookup is logged and raises an error popup through the
 * activity view model.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * A code goes back to whoever opened the pager with a callback; without one it is an EVSE code,
 * whose connector opens the limits screen.
 */
@ScreenScope
class ScanPagerPresenter @Inject constructor(
    viewModel: ScanPagerViewModel,
    private val callback: ScanCallback?,
    private val requester: DuskyPrivateRequester,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    @param:ForScreen private val disposables: DisposableManager
) {

    init {
        // Subscribed at construction; since the view model uses a publish relay, codes pushed
        // before this point are lost.
        disposables += viewModel.codes().subscribe({ onCodeScanned(it) }, { Timber.e(it) })
    }

    private fun onCodeScanned(code: String) {
        if (callback != null) {
            // The pager is popped first, so the callback runs after this screen has left the
            // stack.
            screenNavigator.pop()
            callback.onCodeScanned(code)
            return
        }
        // The scanned code is passed as the first argument of StartChargingDataObj alongside the
        // connector's ids, and chargingTypeId is converted with toInt. LimitsInitObject gets null
        // as its second argument.
        disposables += requester.getConnectorData(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ connector ->
                screenNavigator.goToLimits(
                    ChargingLimitsPresenter.LimitsInitObject(
                        StartChargingDataObj(
                            code, connector.chargePointId, connector.paymentRequired,
                            connector.roamingActorId, connector.roamingPlatformId,
                            connector.connectorId, connector.locationId, connector.evseId,
                            chargingType = connector.chargingTypeId.toInt()
                        ),
                        null
                    )
                )
            }, {
                Timber.e(it)
                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_evse_cannot_be_resolved))
            })
    }
}
