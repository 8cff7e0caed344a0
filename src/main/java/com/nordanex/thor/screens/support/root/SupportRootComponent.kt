/*
 * A Dagger subcomponent that injects a SupportRootController from ScreenModule and
 * SupportRootModule. Under ScreenScope, scoped objects live as long as this component does.
 */
package com.nordanex.thor.screens.support.root

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, SupportRootModule::class])
interface SupportRootComponent : ScreenComponent<SupportRootController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SupportRootController>()
}
