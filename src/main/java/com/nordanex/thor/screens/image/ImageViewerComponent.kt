/*
 * Dagger subcomponent that injects one ImageViewerController with the common screen bindings from
 * ScreenModule, scoped to that screen.
 */
package com.nordanex.thor.screens.image

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface ImageViewerComponent : ScreenComponent<ImageViewerController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ImageViewerController>()
}
