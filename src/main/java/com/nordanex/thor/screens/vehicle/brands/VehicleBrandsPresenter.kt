/*
 * Fetches the user's vehicles and the brand catalogue together and publishes them as one list into
 * the shared data source, once at construction and again on each loadVehicles call. The two select
 * methods turn a tap into navigation to the edit screen.
 */
package com.nordanex.thor.screens.vehicle.brands

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The user's vehicles followed by the brand catalogue. A picked model opens a new vehicle of that
 * model (id 0); the navigator's second id is the model's.
 */
@ScreenScope
class VehicleBrandsPresenter @Inject constructor(
    private val privateRequester: DuskyPrivateRequester,
    private val publicRequester: DuskyPublicRequester,
    private val dataSource: RecyclerDataSource,
    private val navigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) {

    init {
        loadVehicles()
    }

    fun loadVehicles() {
        // zip emits only when both requests succeed, with the vehicles wrapped as renderer items
        // ahead of the brands; if either fails, the error is only logged and the list keeps its
        // previous data. Requests run on the io scheduler and setData runs on the main thread.
        disposableManager += Single.zip(privateRequester.getUserVehicles(), publicRequester.getVehicleBrands(),
            BiFunction { vehicles: List<UserVehicle>, brands: List<com.nordanex.thor.model.vehicles.VehicleBrand> ->
                vehicles.map { UserVehicleRenderer.Item(it) } + brands
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dataSource.setData(it) }, Timber::e)
    }

    fun onVehicleSelected(modelId: Long) = navigator.goToEditVehicle(0, modelId)

    fun onUserVehicleSelected(vehicle: UserVehicle) = navigator.goToEditVehicle(vehicle.id, vehicle.vehicleModel.id)
}
