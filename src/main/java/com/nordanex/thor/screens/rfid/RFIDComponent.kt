package com.nordanex.thor.screens.rfid

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per RFIDController instance; the list's data source is the screen's own.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, RFIDModule::class])
interface RFIDComponent : ScreenComponent<RFIDController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RFIDController>()
}
