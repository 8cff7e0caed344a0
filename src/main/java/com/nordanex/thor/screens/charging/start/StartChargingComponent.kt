/*
 * Dagger setup that injects StartChargingController and provides the StartChargingDataObj the
 * presenter is built with, read from the controller's arguments.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.StartChargingDataObj
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, StartChargingModule::class])
interface StartChargingComponent : ScreenComponent<StartChargingController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StartChargingController>()
}

@Module
object StartChargingModule {

    @Provides
    fun data(controller: StartChargingController): StartChargingDataObj =
        controller.args.getParcelable(StartChargingController.START_CHARGING_DATA_KEY)!!
}
