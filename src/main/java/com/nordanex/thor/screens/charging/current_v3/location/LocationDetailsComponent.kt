package com.nordanex.thor.screens.charging.current_v3.location

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface LocationDetailsComponent : ScreenComponent<LocationDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LocationDetailsController>()
}
