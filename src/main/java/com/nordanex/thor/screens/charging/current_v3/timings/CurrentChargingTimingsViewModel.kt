/*
 * Holds display state for a charging-timings view, annotated ScreenScope and built by injection.
 * Text and visibility values sit in data-binding ObservableFields. Max power, charging status,
 * session and roaming data each live in one BehaviorRelay that is exposed twice: as an Observable
 * for readers and as a Consumer for writers. A value accepted through the Consumer reaches every
 * current subscriber, and any later subscriber first receives the last value stored.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import androidx.databinding.ObservableField
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class CurrentChargingTimingsViewModel @Inject constructor() {

    var sessionDuration: ObservableField<String> = ObservableField()

    var plannedDeparture: ObservableField<String> = ObservableField()

    var departureTimeVisible: ObservableField<Boolean> = ObservableField()

    private val _maxPowerRelay: BehaviorRelay<Float> = BehaviorRelay.create()

    /**
     * Returns the relay itself, so a value passed to maxPowerUpdated() is emitted here.
     */
    fun maxPower(): Observable<Float> = _maxPowerRelay

    fun maxPowerUpdated(): Consumer<Float> = _maxPowerRelay

    val chargingStats: ObservableField<ChargingState> = ObservableField()

    /**
     * Starts in WAITING_FOR_DATA until some caller sets another mode.
     */
    var chargingGaugeViewMode: ObservableField<CurrentChargingViewMode> =
        ObservableField(CurrentChargingViewMode.WAITING_FOR_DATA)

    /**
     * Starts as false rather than null.
     */
    var isViewSwitchingEnabled: ObservableField<Boolean> = ObservableField(false)

    private var _chargingStateRelay: BehaviorRelay<CurrentChargingStatus> = BehaviorRelay.create()

    fun chargingState(): Observable<CurrentChargingStatus> = _chargingStateRelay

    fun chargingStateUpdated(): Consumer<CurrentChargingStatus> = _chargingStateRelay

    private var chargingSessionRelay: BehaviorRelay<CurrentChargingSession> = BehaviorRelay.create()

    fun chargingSessionState(): Observable<CurrentChargingSession> = chargingSessionRelay

    fun chargingSessionUpdated(): Consumer<CurrentChargingSession> = chargingSessionRelay

    private var roamingSessionDataRelay: BehaviorRelay<RoamingSessionData> = BehaviorRelay.create()

    /**
     * Unlike the relays above, exposed as properties instead of functions, but still backed by the
     * same single relay.
     */
    val roamingSessionData: Observable<RoamingSessionData> = roamingSessionDataRelay

    val roamingSessionDataUpdated: Consumer<RoamingSessionData> = roamingSessionDataRelay
}
