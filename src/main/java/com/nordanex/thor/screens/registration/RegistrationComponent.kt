/*
 * Builds the per-screen injector for the registration screen with RegistrationModule's bindings.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, RegistrationModule::class])
interface RegistrationComponent : ScreenComponent<RegistrationController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RegistrationController>()
}
