/*
 * Dagger setup that injects ChargingLimitsController and provides the presenter's LimitsInitObject
 * from the controller's arguments.
 */
package com.nordanex.thor.screens.charging.limits

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, ChargingLimitsModule::class])
interface ChargingLimitsComponent : ScreenComponent<ChargingLimitsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChargingLimitsController>()
}

@Module
object ChargingLimitsModule {

    @Provides
    fun initObject(controller: ChargingLimitsController): ChargingLimitsPresenter.LimitsInitObject =
        controller.args.getParcelable(ChargingLimitsController.CHARGING_LIMITS__DATA_OBJECT_KEY)!!
}
