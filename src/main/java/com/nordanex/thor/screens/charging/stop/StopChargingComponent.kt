/*
 * Builds the injector for one stop charging screen and gives it the session id taken from that
 * screen's arguments.
 */
package com.nordanex.thor.screens.charging.stop

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Named

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, StopChargingModule::class])
interface StopChargingComponent : ScreenComponent<StopChargingController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StopChargingController>()
}

@Module
object StopChargingModule {

    /**
     * Bundle.getLong yields 0 when the key is absent, so a controller not made through newInstance
     * gets session id 0.
     */
    @Provides
    @Named(StopChargingController.SESSION_ID_KEY)
    fun sessionId(controller: StopChargingController): Long = controller.args.getLong(StopChargingController.SESSION_ID_KEY)
}
