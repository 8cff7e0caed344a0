/*
 * Builds the per-screen injector for the profile screen, including ProfileModule's lifecycle task.
 */
package com.nordanex.thor.screens.profile

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, ProfileModule::class])
interface ProfileComponent : ScreenComponent<ProfileController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ProfileController>()
}
