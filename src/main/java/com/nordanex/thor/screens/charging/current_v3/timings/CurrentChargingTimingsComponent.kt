/*
 * Dagger subcomponent that injects CurrentChargingTimingsController under ScreenScope, using only
 * the shared ScreenModule bindings.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface CurrentChargingTimingsComponent : ScreenComponent<CurrentChargingTimingsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CurrentChargingTimingsController>()
}
