/*
 * Dagger subcomponent in screen scope, built with ScreenModule, that injects a WebViewController;
 * its builder is the AndroidInjector builder for that controller.
 */
package com.nordanex.thor.screens.web

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface WebViewComponent : ScreenComponent<WebViewController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WebViewController>()
}
