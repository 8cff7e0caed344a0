package com.nordanex.thor.di

import com.nordanex.thor.screens.init.InitComponent
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.message.MessageComponent
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.onboarding.OnboardingComponent
import com.nordanex.thor.screens.onboarding.OnboardingController
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Each controller class mapped to the builder of its own subcomponent.
 */
@Module(subcomponents = [
    InitComponent::class,
    MessageComponent::class,
    OnboardingComponent::class,
])
abstract class ScreenBindingModule {

    @Binds @IntoMap @ClassKey(InitController::class)
    abstract fun init(builder: InitComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(MessageController::class)
    abstract fun message(builder: MessageComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(OnboardingController::class)
    abstract fun onboarding(builder: OnboardingComponent.Builder): AndroidInjector.Factory<*>
}
