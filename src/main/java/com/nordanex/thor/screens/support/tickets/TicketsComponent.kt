/*
 * A Dagger subcomponent that injects a TicketsController, using ScreenModule and TicketsModule
 * under ScreenScope.
 */
package com.nordanex.thor.screens.support.tickets

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, TicketsModule::class])
interface TicketsComponent : ScreenComponent<TicketsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TicketsController>()
}
