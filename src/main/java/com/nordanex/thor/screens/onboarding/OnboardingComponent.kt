/*
 * Dagger subcomponent scoped to one onboarding screen, built from the shared screen module and the
 * onboarding module, whose builder seeds it with the controller being injected.
 */
package com.nordanex.thor.screens.onboarding

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, OnboardingModule::class])
interface OnboardingComponent : ScreenComponent<OnboardingController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OnboardingController>()
}
