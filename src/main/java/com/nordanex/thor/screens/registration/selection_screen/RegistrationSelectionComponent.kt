/*
 * Dagger subcomponent that injects each RegistrationSelectionController at screen scope, using the
 * common screen bindings plus the selection module.
 */
package com.nordanex.thor.screens.registration.selection_screen

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, RegistrationSelectionModule::class])
interface RegistrationSelectionComponent : ScreenComponent<RegistrationSelectionController> {

    /**
     * Binds the controller instance, which RegistrationSelectionModule reads.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RegistrationSelectionController>()
}
