/*
 * Adds ProfileUiManager to the set of lifecycle tasks that run for the profile screen.
 */
package com.nordanex.thor.screens.profile

import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class ProfileModule {

    @Binds
    @IntoSet
    abstract fun uiManager(uiManager: ProfileUiManager): ScreenLifecycleTask
}
