/*
 * Dagger subcomponent, scoped to one screen, that injects MessageController using ScreenModule;
 * its Builder is the AndroidInjector builder for that controller.
 */
package com.nordanex.thor.screens.message

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface MessageComponent : ScreenComponent<MessageController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MessageController>()
}
