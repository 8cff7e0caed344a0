/*
 * Dagger subcomponent for the PayU Russia screen. Its one provider passes on the data object that
 * newInstance set on the controller.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, PayuRussiaModule::class])
interface PayuRussiaComponent : ScreenComponent<PayuRussiaController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PayuRussiaController>()
}

@Module
object PayuRussiaModule {

    @Provides
    @JvmStatic
    fun dataObject(controller: PayuRussiaController): PayuRussiaDataObject = controller.dataObject!!
}
