package com.nordanex.thor.di

import com.bluelinelabs.conductor.Controller
import dagger.android.HasAndroidInjector

/**
 * Injects a controller through its activity's injector, which holds one subcomponent per
 * controller class.
 */
object ScreenInjector {

    fun inject(controller: Controller) {
        (controller.activity as HasAndroidInjector).androidInjector().inject(controller)
    }
}
