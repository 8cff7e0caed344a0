/*
 * Dagger wiring for the notification settings screen. Its data source maps the
 * "NotificationSettingItem" render key to NotificationSettingRenderer.
 */
package com.nordanex.thor.screens.settings.notifications

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, SettingsNotificationsModule::class])
interface SettingsNotificationsComponent : ScreenComponent<SettingsNotificationsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SettingsNotificationsController>()
}

@Module
object SettingsNotificationsModule {

    /**
     * Screen-scoped, so the controller's adapter and the presenter's setData share the same data
     * source.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun provideDataSource(renderer: NotificationSettingRenderer) = RecyclerDataSource(mapOf("NotificationSettingItem" to renderer))
}
