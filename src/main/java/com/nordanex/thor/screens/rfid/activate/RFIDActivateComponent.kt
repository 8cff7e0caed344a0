package com.nordanex.thor.screens.rfid.activate

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per RFIDActivateController instance; its presenter and sheets share one view model.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface RFIDActivateComponent : ScreenComponent<RFIDActivateController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RFIDActivateController>()
}
