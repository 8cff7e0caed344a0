/*
 * Dagger wiring for the vehicle-edit screen: the module exposes the two ids stored by
 * VehicleEditController.newInstance as named Long bindings for the presenter.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Named

/**
 * One injector per VehicleEditController instance; both ids come from its arguments.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, VehicleEditModule::class])
interface VehicleEditComponent : ScreenComponent<VehicleEditController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VehicleEditController>()
}

@Module
object VehicleEditModule {

    /**
     * Bundle.getLong returns 0 for a missing key, and 0 is the id the presenter treats as a new
     * vehicle.
     */
    @Provides
    @Named(VehicleEditController.KEY_VEHICLE_ID)
    @JvmStatic
    fun provideVehicleId(controller: VehicleEditController): Long = controller.args.getLong(VehicleEditController.KEY_VEHICLE_ID)

    /**
     * Used by the presenter to fetch this model's versions.
     */
    @Provides
    @Named(VehicleEditController.KEY_MODEL_ID)
    @JvmStatic
    fun provideModelId(controller: VehicleEditController): Long = controller.args.getLong(VehicleEditController.KEY_MODEL_ID)
}
