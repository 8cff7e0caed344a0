/*
 * Feeds the charging-limits view model for one screen. On construction it starts two
 * subscriptions: one seeds the limits state from instance data, and one sets the vehicle
 * properties from the authorisation result. Both are handed to the screen-scoped disposable
 * manager, so they live as long as that manager. The remaining public methods only forward the
 * user's choices to the view model's consumers.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.charging.limits.ChargingLimitsState
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel
import com.nordanex.thor.screens.charging.limits.VehicleProperties
import com.nordanex.thor.util.subscribeSafe

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

@ScreenScope
class CurrentChargingV3LimitsPresenter @Inject constructor(
    val instanceDataRepo: InstanceDataRepository,
    val privateRepo: DuskyPrivateRepository,
    val viewModel: ChargingLimitsViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {
    /**
     * Both subscriptions start as soon as injection creates the presenter, so the screen needs no
     * separate start call.
     */
    init {
        initChargingLimits()
        initVehicleProps()
    }

    fun initChargingLimits() {
        // Results are moved to the main thread before the view model is touched. An error is only
        // printed, and by Rx rules it ends this subscription.
        disposableManager.add(instanceDataRepo.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each emission pushes a whole new state. Which limit kinds are enabled comes from
                // the instance data, every selection is false, and no soc or energy limit is set.
                // The proposed time limit is three hours after the emission is handled, so an
                // emission at 14:00 proposes 17:00 in the system zone.
                viewModel.chargingLimitsUpdate().accept(ChargingLimitsState(it.limitSessionBySocEnabled,
                    it.limitSessionByTimeEnabled,
                    it.limitSessionByEnergyEnabled,
                    willChargeSelected = false,
                    socSelected = false,
                    energySelected = false,
                    socLimit = null,
                    energyLimit = null,
                    timeLimit = ZonedDateTime.now().plusHours(3)
                    ))
            }, { it.printStackTrace() }))
    }

    fun initVehicleProps() {

        disposableManager.add(subscribeSafe(privateRepo.getAuthorize(true), {
            // When the default vehicle has a version, its maximum range and battery capacity are
            // used and the flag is true.
            it.defaultVehicle?.version?.apply {
                viewModel.vehicleProps.set(VehicleProperties(true, maximumRange, batteryCapacity))
            }

            // Fall back to default properties when no vehicle details are known
            if (it.defaultVehicle?.version == null) {
                // Both branches test the same version for null, so exactly one of them sets
                // vehicleProps per emission. The fallback uses a range of 0 and a capacity of 100.
                viewModel.vehicleProps.set(VehicleProperties(false, 0, 100f))
            }
        }, { it.printStackTrace() }))
    }

    /**
     * Values pass through unchecked, so any range limits must be enforced by the view model or the
     * view.
     */
    fun onEnergyLimitSelected(capacity: Float) {
        viewModel.setEnergyLimit().accept(capacity)
    }

    fun sessionEnergyLimitChecked(isEnabled: Boolean) {
        viewModel.setEnergySelected().accept(isEnabled)
    }

    fun sessionSocLimitChecked(isEnabled: Boolean) {
        viewModel.setSocSelected().accept(isEnabled)
    }

    fun sessionTimeLimitChecked(isEnabled: Boolean) {
        viewModel.setTimeSelected().accept(isEnabled)
    }

    fun onTimeLimitSet(time: ZonedDateTime) {
        viewModel.setTimeLimit().accept(time)
    }
}
