/*
 * Dagger subcomponent that injects one AddTicketController, combining the shared ScreenModule with
 * AddTicketModule, which supplies the body read from that controller's arguments.
 */
package com.nordanex.thor.screens.support.tickets.add

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, AddTicketModule::class])
interface AddTicketComponent : ScreenComponent<AddTicketController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AddTicketController>()
}
