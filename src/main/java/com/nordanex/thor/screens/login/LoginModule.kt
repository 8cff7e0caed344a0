/*
 * Adds the login UI manager to the screen's set of lifecycle tasks and exposes the controller's
 * navigation resolver, possibly null, for injection.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class LoginModule {

    @Binds
    @IntoSet
    abstract fun uiManager(uiManager: LoginUiManager): ScreenLifecycleTask

    companion object {

        @Provides
        @JvmStatic
        fun navigationResolver(controller: LoginController): NavigationResolver? = controller.navigationResolver
    }
}
