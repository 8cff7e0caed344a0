/*
 * Dagger subcomponent that injects one SupportWelcomeController with only the shared ScreenModule,
 * so that screen gets no bindings of its own.
 */
package com.nordanex.thor.screens.support.welcome

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface SupportWelcomeComponent : ScreenComponent<SupportWelcomeController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SupportWelcomeController>()
}
