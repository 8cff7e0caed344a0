/*
 * A Dagger subcomponent that injects a SimpleMenuController. Its module adds SimpleMenuUiManager
 * to the screen's lifecycle tasks and exposes SimpleMenuPresenter as the SwitchUserClickListener.
 */
package com.nordanex.thor.screens.simple_menu

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.screens.home.SwitchUserClickListener
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.IntoSet

/**
 * One injector per SimpleMenuController instance; SimpleMenuUiManager opens the drawer.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, SimpleMenuModule::class])
interface SimpleMenuComponent : ScreenComponent<SimpleMenuController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SimpleMenuController>()
}

@Module
abstract class SimpleMenuModule {

    /**
     * IntoSet adds the manager to a multibound set, so it runs alongside the screen's other
     * lifecycle tasks.
     */
    @Binds @IntoSet
    abstract fun uiManager(uiManager: SimpleMenuUiManager): ScreenLifecycleTask

    /**
     * Anything in this scope asking for a SwitchUserClickListener gets the screen-scoped
     * presenter, so a user pick lands in its onSwitchUserSelected.
     */
    @Binds
    abstract fun switchUserClickListener(presenter: SimpleMenuPresenter): SwitchUserClickListener
}
