/*
 * Loads the model's versions into the view model, then seeds the form with either the first
 * version or the saved vehicle's details. Version picks replace those details. Save and delete
 * both go through finish, which locks the form, runs the request off the main thread and pops the
 * screen on success.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.UpsertVehicleBody
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Edits the user's vehicle vehicleId, or a new one (id 0) of the model modelId. A saved vehicle
 * becomes the default one, whose range and capacity the charging screens use.
 */
@ScreenScope
class VehicleEditPresenter @Inject constructor(
    @Named(VehicleEditController.KEY_VEHICLE_ID) private val vehicleId: Long,
    @Named(VehicleEditController.KEY_MODEL_ID) private val modelId: Long,
    private val privateRequester: DuskyPrivateRequester,
    private val publicRequester: DuskyPublicRequester,
    private val viewModel: VehicleEditViewModel,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) {

    val isNewVehicle: Boolean
        get() = vehicleId == 0L

    init {
        // Versions are published before details, so the spinner already holds its items when
        // details select one by id. A new vehicle starts from the first version, so an empty
        // version list ends in an error that is only logged; loading is reset either way.
        disposableManager += publicRequester.getVersionsOfVehicleModel(modelId)
            .flatMap { versions ->
                viewModel.versionsUpdated().accept(versions)
                if (isNewVehicle) Single.just(versions.first().toUserVehicleDetails())
                else privateRequester.getUserVehicleDetails(vehicleId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .subscribe(viewModel.detailsUpdated(), Timber::e)
    }

    /**
     * Replaces the form's values with the picked version's, discarding unsaved edits.
     */
    fun onVersionSelected(version: VehicleDetails) = viewModel.detailsUpdated().accept(version.toUserVehicleDetails())

    /**
     * AC power is kept as a current over the vehicle's phases at 230 V.
     */
    fun onSaveClicked(details: UserVehicleDetails, range: Int, capacity: Float, maxPowerAc: Float?, maxPowerDc: Float?,
                      acEnabled: Boolean, dcEnabled: Boolean) {
        // An AC entry of 11 on 3 phases gives 11 * 1000 / (3 * 230), about 15.94; with 0 phases or
        // an empty AC field the current is null. DC power is kept as entered.
        val version = details.copy(
            maximumRange = range,
            batteryCapacity = capacity,
            maxChargingCurrentAC = maxPowerAc?.takeIf { details.numberOfPhases > 0 }?.let { it * 1000 / (details.numberOfPhases * 230) },
            maxChargingPowerDC = maxPowerDc,
            standardsCompatibility = details.standardsCompatibility.copy(aCCharging = acEnabled, dCCharging = dcEnabled)
        )
        finish(privateRequester.upsertVehicle(UpsertVehicleBody(vehicleId, version, true)))
    }

    fun onDeleteClicked() = finish(privateRequester.deleteUserVehicle(vehicleId))

    /**
     * Loading goes true before subscribing, so the buttons lock at once; on failure the error is
     * only logged, loading returns to false and the screen stays open.
     */
    private fun finish(request: Single<*>) {
        viewModel.loadingUpdated().accept(true)
        disposableManager += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .subscribe({ screenNavigator.pop() }, Timber::e)
    }

    /**
     * Copies a catalogue version field by field in constructor order, so the arguments must stay
     * aligned with UserVehicleDetails' parameters.
     */
    private fun VehicleDetails.toUserVehicleDetails() = UserVehicleDetails(
        id, vehicleBrand, vehicleModel, maximumRange, batteryCapacity, acConnectorType, dcConnectorType,
        minChargingCurrentAC, maxChargingCurrentAC, numberOfPhases, standardsCompatibility, minChargingPowerDC,
        maxChargingPowerDC, voltageDCCharging
    )
}
