/*
 * Dagger subcomponent that gives the InitController its screen-scoped bindings from ScreenModule,
 * one instance per controller.
 */
package com.nordanex.thor.screens.init

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface InitComponent : ScreenComponent<InitController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<InitController>()
}
