/*
 * Holds the chosen limits and the vehicle properties as observable fields. The presenter writes
 * through Consumers, and each setter builds a new state by copying the old one with one value
 * changed.
 */
package com.nordanex.thor.screens.charging.limits

import androidx.databinding.ObservableField
import com.nordanex.thor.di.ScreenScope
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/**
 * The limits the screen shows; each setter changes one value of the current state, and does
 * nothing before the first state arrives.
 */
@ScreenScope
class ChargingLimitsViewModel @Inject constructor() {

    val limits = ObservableField<ChargingLimitsState>()

    val vehicleProps = ObservableField<VehicleProperties>()

    /**
     * Only this Consumer replaces the whole state, so it must run before any of the setters below
     * has an effect.
     */
    fun chargingLimitsUpdate(): Consumer<ChargingLimitsState> = Consumer { limits.set(it) }

    fun setEnergyLimit(): Consumer<Float> = update { copy(energyLimit = it) }

    fun setEnergySelected(): Consumer<Boolean> = update { copy(energySelected = it) }

    fun setSocSelected(): Consumer<Boolean> = update { copy(socSelected = it) }

    fun setTimeSelected(): Consumer<Boolean> = update { copy(willChargeSelected = it) }

    fun setTimeLimit(): Consumer<ZonedDateTime> = update { copy(timeLimit = it) }

    /**
     * For example, setSocSelected().accept(true) on a state with socSelected false sets a copy
     * with true and keeps every other field. While limits is still null, the call is dropped.
     */
    private fun <T> update(change: ChargingLimitsState.(T) -> ChargingLimitsState) =
        Consumer<T> { value -> limits.get()?.let { limits.set(it.change(value)) } }
}
