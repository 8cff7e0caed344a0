/*
 * Dagger wiring for the vehicle-brands screen: the subcomponent injects the controller, and the
 * module builds one screen-scoped data source shared by the controller's adapter and the
 * presenter.
 */
package com.nordanex.thor.screens.vehicle.brands

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per VehicleBrandsController instance, with the screen's own list.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, VehicleBrandsModule::class])
interface VehicleBrandsComponent : ScreenComponent<VehicleBrandsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VehicleBrandsController>()
}

@Module
object VehicleBrandsModule {

    /**
     * Each item's renderKey picks its renderer from this map, so UserVehicleRenderer.Item, whose
     * key is UserVehicle, is drawn by vehicleRenderer.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun provideDataSource(brandRenderer: VehicleBrandRenderer, vehicleRenderer: UserVehicleRenderer) =
        RecyclerDataSource(mapOf("VehicleBrand" to brandRenderer, "UserVehicle" to vehicleRenderer))
}
