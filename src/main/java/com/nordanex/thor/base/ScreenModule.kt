/*
 * Dagger module that declares the screen-level set of lifecycle tasks and adds one task to it.
 * That task disposes the screen-scoped DisposableManager in onDestroy.
 */
package com.nordanex.thor.base

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

/**
 * What every screen's component holds: its lifecycle tasks and its own DisposableManager, disposed
 * when the screen is destroyed.
 */
@Module
abstract class ScreenModule {

    @Multibinds
    abstract fun screenLifecycleTasks(): Set<ScreenLifecycleTask>

    companion object {

        // Scoped, so within one screen component the dispose task and every other @ForScreen user
        // share a single instance.
        @Provides
        @ScreenScope
        @ForScreen
        @JvmStatic
        fun provideDisposableManager() = DisposableManager()

        @Provides
        @IntoSet
        @JvmStatic
        fun provideDisposeTask(@ForScreen disposableManager: DisposableManager): ScreenLifecycleTask =
            object : ScreenLifecycleTask() {
                override fun onDestroy() = disposableManager.dispose()
            }
    }
}
