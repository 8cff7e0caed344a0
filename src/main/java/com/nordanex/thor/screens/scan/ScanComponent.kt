/*
 * Dagger wiring for the camera scan page, one subcomponent per ScanController.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, ScanModule::class])
interface ScanComponent : ScreenComponent<ScanController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ScanController>()
}

@Module
object ScanModule {

    /**
     * Reads the scan type from the controller's args; the cast fails if no ScanType was stored
     * under SCAN_TYPE_KEY.
     */
    @Provides
    fun scanType(controller: ScanController) = controller.args.getSerializable(ScanController.SCAN_TYPE_KEY) as ScanType
}
