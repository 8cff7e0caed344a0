/*
 * Builds the per-screen injector for the pricing screen. It takes the connector's requirements
 * from the controller's arguments and provides one screen-scoped list data source that the
 * controller and presenter share.
 */
package com.nordanex.thor.screens.pricing

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per PricingController instance: the connector it breaks down and its tariff list.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, PricingModule::class])
interface PricingComponent : ScreenComponent<PricingController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PricingController>()
}

@Module
object PricingModule {

    @Provides
    @JvmStatic
    fun requirements(controller: PricingController): TariffBreakdownRequirements = PricingController.requirements(controller)

    @Provides
    @ScreenScope
    @JvmStatic
    fun dataSource(renderer: TariffBreakdownRenderer) = RecyclerDataSource(mapOf("TariffBreakdownItem" to renderer))
}
