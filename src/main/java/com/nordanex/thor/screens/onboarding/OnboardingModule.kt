/*
 * Wires the onboarding screen: its UI manager joins the lifecycle task set, one data source is
 * shared across the screen, and the first-run flag comes from preferences.
 */
package com.nordanex.thor.screens.onboarding

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class OnboardingModule {

    @Binds
    @IntoSet
    abstract fun uiManager(uiManager: OnboardingUiManager): ScreenLifecycleTask

    companion object {

        /**
         * Screen-scoped so the controller's adapter and the presenter use the same instance; the
         * key must equal the item's renderKey for rows to reach this renderer.
         */
        @Provides
        @ScreenScope
        @JvmStatic
        fun dataSource(renderer: OnboardingTipRenderer) = RecyclerDataSource(mapOf("OnboardingTipItem" to renderer))

        @Provides
        @JvmStatic
        fun isShownAsOnboarding(bootstrapPreferences: BootstrapPreferences): Boolean =
            // true until the tips have been left once.
            bootstrapPreferences.getShouldShowOnboarding()
    }
}
