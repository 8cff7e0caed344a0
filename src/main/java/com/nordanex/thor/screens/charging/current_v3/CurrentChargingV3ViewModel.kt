/*
 * Holds the screen's observable state: data-binding fields for loading, charging stats and
 * advanced mode, plus two BehaviorRelays. Each relay has a Consumer for pushing new values and an
 * Observable for reading them. Because the relays have defaults, every new subscriber at once
 * receives the latest or default value.
 */
package com.nordanex.thor.screens.charging.current_v3

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class CurrentChargingV3ViewModel @Inject constructor(
    val unitFormatter: UnitFormatter,
    val localisationService: LocalisationService,
    @ForScreen val disposableManager: DisposableManager
) : ViewModel() {

    var loading = ObservableField<Boolean>()

    val chargingStats = ObservableField<ChargingState>()

    var isModeAdvanced = ObservableField<Boolean>()

    /**
     * Starts at false, so subscribers see no error until a true is pushed through
     * stopChargingChargerErrorUpdated.
     */
    private val stopChargingErrorRelay = BehaviorRelay.createDefault(false)

    fun stopChargingChargerErrorUpdated(): Consumer<Boolean> = Consumer { stopChargingErrorRelay.accept(it) }
    fun stopChargingChargerError(): Observable<Boolean> = stopChargingErrorRelay

    /**
     * Whether the app review popup should be shown, for which session and if it was a roaming one.
     */
    data class AppReviewObject(val showAppReview: Boolean, val sessionId: Long?, val isRoaming: Boolean)

    /**
     * The default has showAppReview false and a null session id, so a subscriber gets a "do not
     * show" value before any update arrives.
     */
    private val showAppReviewPopupRelay = BehaviorRelay.createDefault(AppReviewObject(false, null, false))

    fun showAppReviewPopupUpdated(): Consumer<AppReviewObject> = Consumer { showAppReviewPopupRelay.accept(it) }
    fun showAppReviewPopup(): Observable<AppReviewObject> = showAppReviewPopupRelay
}
