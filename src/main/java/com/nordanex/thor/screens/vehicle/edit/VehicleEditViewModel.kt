package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class VehicleEditViewModel @Inject constructor() : LoadingViewModelImpl() {

    private val versionsRelay = BehaviorRelay.create<List<VehicleDetails>>()
    private val detailsRelay = BehaviorRelay.create<UserVehicleDetails>()

    /**
     * The model's versions, one per year range, offered in the year spinner.
     */
    fun versions(): Observable<List<VehicleDetails>> = versionsRelay

    fun versionsUpdated(): Consumer<List<VehicleDetails>> = versionsRelay

    /**
     * The values the form shows: the saved vehicle's, or those of the picked version.
     */
    fun details(): Observable<UserVehicleDetails> = detailsRelay

    fun detailsUpdated(): Consumer<UserVehicleDetails> = detailsRelay
}
