/*
 * Dagger subcomponent that injects the login controller in screen scope, from the shared screen
 * module plus the login module; its builder takes the controller instance.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, LoginModule::class])
interface LoginComponent : ScreenComponent<LoginController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LoginController>()
}
