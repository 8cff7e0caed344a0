/*
 * Dagger subcomponent that injects CurrentChargingV3Controller under ScreenScope, combining the
 * shared ScreenModule bindings with a PageFactory from CurrentChargingV3Module.
 */
package com.nordanex.thor.screens.charging.current_v3

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, CurrentChargingV3Module::class])
interface CurrentChargingV3Component : ScreenComponent<CurrentChargingV3Controller> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CurrentChargingV3Controller>()
}

@Module
object CurrentChargingV3Module {

    @Provides
    fun pageFactory(): PageFactory = CurrentChargingV3PageFactory()
}
