/*
 * A Dagger subcomponent that injects a TicketDetailsController, using ScreenModule and
 * TicketDetailsModule under ScreenScope.
 */
package com.nordanex.thor.screens.support.ticket

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, TicketDetailsModule::class])
interface TicketDetailsComponent : ScreenComponent<TicketDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TicketDetailsController>()
}
