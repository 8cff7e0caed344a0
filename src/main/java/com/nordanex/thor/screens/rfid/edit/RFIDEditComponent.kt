/*
 * Dagger subcomponent for RFIDEditController whose module makes the controller's rfid injectable
 * by type RFID for the edit screen's objects.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.rfid.RFID

import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per RFIDEditController instance; the card comes from the controller's arguments.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, RFIDEditModule::class])
interface RFIDEditComponent : ScreenComponent<RFIDEditController> {

    /**
     * Binds the controller instance that provideRfid reads.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RFIDEditController>()
}

@Module
object RFIDEditModule {

    @Provides
    @JvmStatic
    fun provideRfid(controller: RFIDEditController): RFID = controller.rfid
}
