/*
 * Feeds the current charging session into the timings view model. The init block subscribes to the
 * session stream twice. The first subscription drives the elapsed-duration ticker, the planned
 * departure text and the departure-time visibility. The second, in bindOnlineDataService, pairs
 * each session list with an authorization result, then computes the gauge scale, stats and
 * connector status, or the roaming data. In both subscriptions only the first session in the list
 * is used. Every subscription, including each new ticker and translation binding, is registered
 * with the screen's disposableManager.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.nordanex.thor.util.extensions.addOnPropertyChanged
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ScreenScope
class CurrentChargingTimingsPresenter @Inject constructor(
        private val unitFormatter: UnitFormatter,
        private val onlineDataService: OnlineDataService,
        private val privateRepository: DuskyPrivateRepository,
        internal val viewModel: CurrentChargingTimingsViewModel,
        private val localisationService: LocalisationService,
        private val locationRepository: LocationRepository,
        @ForScreen private val disposableManager: DisposableManager

) {
    /**
     * Holds the current one-second ticker, so that a new session start or an empty session list
     * can stop the previous ticker before it is replaced.
     */
    private var chargingDurationDisposable: Disposable? = null
    private var pollSessionsDisposable: Disposable? = null

    init {
        disposableManager.add(
                onlineDataService.currentChargingSessions().subscribe({ currentSessions ->
                    val currentSession = currentSessions.firstOrNull()
                    if (currentSession != null) {
                        // Duration is counted from chargingFrom when it is known, otherwise from
                        // connectedFrom; when both are null the no_data translation is shown
                        // instead.
                        bindChargingDuration(currentSession.chargingFrom ?: currentSession.connectedFrom)
                        viewModel.plannedDeparture.set(
                                currentSession.departureTime.toZonedLocalizedDateTime(FormatStyle.SHORT, localisationService.getCurrentLocale()))
                        getDepartureTimeBehaviourType(currentSession.locationId)
                    } else {
                        // Stops the ticker so it cannot overwrite the no_data text that is bound
                        // next.
                        chargingDurationDisposable?.dispose()
                        disposableManager.add(localisationService.bindTranslation(R.string.no_data, { viewModel.sessionDuration.set(it) })
                        )
                    }
                },
                        { Timber.e(it) })
        )

        disposableManager.add(
                viewModel.chargingGaugeViewMode.addOnPropertyChanged {
                    // View switching is enabled only in SIMPLE or ADVANCED mode; any other mode,
                    // such as WAITING_FOR_DATA or ROAMING, disables it.
                    viewModel.isViewSwitchingEnabled.set(it.get() == CurrentChargingViewMode.SIMPLE || it.get() == CurrentChargingViewMode.ADVANCED)
                }
        )

        bindOnlineDataService()
    }

    private fun bindOnlineDataService() {
        // Each session emission triggers an authorization fetch. Failed results are dropped, and
        // the !! relies on a successful result carrying data. Empty session lists are dropped too,
        // so the first() call below cannot throw.
        pollSessionsDisposable = onlineDataService.currentChargingSessions()
                .flatMap { currentSessions ->
                    privateRepository.getAuthorize().map { it to currentSessions }.toRxOperationResult().toObservable()
                }
                .filter { it.wasSuccessful }
                .map { it.data!! }
                .filter { it.second.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (authorize, currentSessions) ->

                    val currentSession = currentSessions.first()

                    viewModel.chargingSessionUpdated().accept(currentSession)

                    val vehicle = authorize.defaultVehicle?.version

                    if (!currentSession.isRoaming(false)) {
                        // Added range is km per kWh times energy used, times 1000. For example,
                        // maximumRange 400 and batteryCapacity 80 give 5, and 20 kWh used gives 5
                        // * 20 * 1000 = 100000 for distanceToString. Without a vehicle the value
                        // is 0, which becomes an empty addedRange below.
                        val totalDistanceValue = vehicle?.let {
                            val kmPerKwh = it.maximumRange / it.batteryCapacity
                            val kwhUsed = currentSession.energyConsumed ?: 0f
                            kmPerKwh * kwhUsed * 1000
                        } ?: 0f
                        // The gauge scale is the smaller of the vehicle's maximum for this
                        // charging type and the session's maxPower. Without a vehicle,
                        // Float.MAX_VALUE makes the session value win.
                        val actualMaxPower = minOf(vehicle?.getMaxChargingPower(currentSession.chargingType)
                                ?: Float.MAX_VALUE, currentSession.maxPower)

                        viewModel.maxPowerUpdated().accept(actualMaxPower)

                        // The first data moves the gauge out of WAITING_FOR_DATA; a mode already
                        // chosen, such as ADVANCED, is kept.
                        if (viewModel.chargingGaugeViewMode.get() == CurrentChargingViewMode.WAITING_FOR_DATA) {
                            viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.SIMPLE)
                        }

                        // The blockingGet calls run on the main thread because observeOn comes
                        // before subscribe. chargingPowerPercentage is power divided by the scale:
                        // 11 kW against 22 gives 0.5, and a null power counts as 0.
                        viewModel.chargingStats.set(ChargingState(
                                vehicleAdded = authorize.defaultVehicle != null,
                                addedRange = if (totalDistanceValue == 0f) "" else unitFormatter.distanceToString(totalDistanceValue).blockingGet(),
                                batteryPercentage = currentSession.stateOfCharge?.let { "${it.toInt()} %" }
                                        ?: "",
                                chargingPowerPercentage = (currentSession.power
                                        ?: 0f) / actualMaxPower,
                                chargingPower = unitFormatter.powerToString(currentSession.power).blockingGet(),
                                energyConsumed = unitFormatter.capacityToString(currentSession.energyConsumed).blockingGet()
                        ))


                        // Lost communication takes priority over connector status. Otherwise
                        // connectorStatusId is mapped through find, so unknown ids show NORMAL.
                        if (!currentSession.communication) {
                            viewModel.chargingStateUpdated().accept(CurrentChargingStatus.NO_COMMUNICATION)
                        } else if (currentSession.connectorStatusId != null) {
                            viewModel.chargingStateUpdated().accept(CurrentChargingStatus.find(currentSession.connectorStatusId!!))
                        } else {
                            viewModel.chargingStateUpdated().accept(CurrentChargingStatus.NORMAL)
                        }
                    } else {
                        // Roaming sessions skip the stats and status updates and switch the gauge
                        // to ROAMING instead.
                        viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.ROAMING)

                        val energyConsumed = currentSession.energyConsumed
                        // With energy reported, the roaming data carries the formatted energy. The
                        // range uses the same formula as above, but only when a vehicle is known;
                        // otherwise the range is null.
                        if (energyConsumed != null) {
                            viewModel.roamingSessionDataUpdated.accept(RoamingSessionData(
                                    unitFormatter.capacityToString(energyConsumed).blockingGet(),
                                    vehicle?.let {
                                        val kmPerKwh = it.maximumRange / it.batteryCapacity
                                        unitFormatter.distanceToString(kmPerKwh * energyConsumed * 1000).blockingGet()

                                    }))
                        } else {
                            // Without energy data, the roaming values are cleared only before
                            // charging has started; once chargingFrom is set, the last values
                            // stay.
                            if (currentSession.chargingFrom == null) {
                                viewModel.roamingSessionDataUpdated.accept(RoamingSessionData(null, null))
                            }
                        }
                    }

                }, { Timber.e(it) }).also { disposableManager.add(it) }

    }

    private fun bindChargingDuration(chargingFrom: ZonedDateTime?) {
        if (chargingFrom != null) {
            chargingDurationDisposable?.dispose()
            // The first tick comes after one second. Each tick recomputes the text from
            // chargingFrom to now rather than adding to a counter.
            chargingDurationDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewModel.sessionDuration.set(Duration.between(chargingFrom, ZonedDateTime.now()).format())
                    }, {
                        Timber.e(it)
                        // If the timer fails, the duration falls back to the no_data text.
                        setChargingDurationNoData()
                    }).also { disposableManager.add(it) }

        } else {
            setChargingDurationNoData()
        }
    }

    private fun setChargingDurationNoData() {
        disposableManager.add(localisationService.bindTranslation(R.string.no_data, { viewModel.sessionDuration.set(it) }))
    }


    private fun getDepartureTimeBehaviourType(locationId: Long) {
        // The location is requested only while departureTimeVisible is still null; once it is set,
        // later session updates skip the lookup.
        if (viewModel.departureTimeVisible.get() == null) {
            disposableManager.add(
                    locationRepository.getLocation(locationId)
                            .subscribe(
                                    { location ->
                                        viewModel.departureTimeVisible.set(location.departureTimeBehaviourType.timeVisible)
                                    },
                                    { Timber.e(it) }
                            )
            )
        }
    }
}
