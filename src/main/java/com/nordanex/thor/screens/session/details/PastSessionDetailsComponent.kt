/*
 * Dagger wiring for the past session details screen. It reads two ids from the controller's args,
 * under the controller's own key names.
 */
package com.nordanex.thor.screens.session.details

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Named

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, PastSessionDetailsModule::class])
interface PastSessionDetailsComponent : ScreenComponent<PastSessionDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PastSessionDetailsController>()
}

@Module
object PastSessionDetailsModule {

    @Provides
    @Named(PastSessionDetailsController.SESSION_ID_KEY)
    fun sessionId(controller: PastSessionDetailsController): Long =
        controller.args.getLong(PastSessionDetailsController.SESSION_ID_KEY)

    /**
     * Bundle.getLong returns 0 for an absent key, so a screen built by newInstance, which stores
     * only the session id, gets 0 here.
     */
    @Provides
    @Named(PastSessionDetailsController.INVOICE_ID_KEY)
    fun invoiceId(controller: PastSessionDetailsController): Long =
        controller.args.getLong(PastSessionDetailsController.INVOICE_ID_KEY)
}
