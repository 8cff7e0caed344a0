/*
 * Dagger wiring for the scan pager. It builds the presenter's inputs from the controller: the scan
 * type and pager data from its args, and its in-memory callback.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, ScanPagerModule::class])
interface ScanPagerComponent : ScreenComponent<ScanPagerController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ScanPagerController>()
}

@Module
object ScanPagerModule {

    @Provides
    fun scanType(controller: ScanPagerController) = controller.args.getSerializable(ScanPagerController.SCAN_TYPE_KEY) as ScanType

    @Provides
    fun pagerData(controller: ScanPagerController): ScannerPagerData = controller.args.getParcelable(ScanPagerController.PAGER_DATA_KEY)!!

    /**
     * Nullable: a pager opened without a callback yields null here, which makes the presenter look
     * the code up as a connector.
     */
    @Provides
    fun callback(controller: ScanPagerController): ScanCallback? = controller.callback

    /**
     * Unscoped, so each call builds a new factory from the scan type and pager data.
     */
    @Provides
    fun pageFactory(scanType: ScanType, data: ScannerPagerData): PageFactory = ScanPagerPageFactory(scanType, data)
}
