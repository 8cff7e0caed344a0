/*
 * Fetches the notification settings from the server, flattens them into one row per service, and
 * posts each switch change back. Loading starts in init, which runs when Dagger first builds the
 * screen-scoped presenter. When a change fails, the error is reported and everything is reloaded,
 * so the switches show the server's state again.
 */
package com.nordanex.thor.screens.settings.notifications

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.settings.NotificationsSettingsBody
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Reads the user's notification settings from the server and sends each change back; a failed
 * change shows the error and the server's state again.
 */
@ScreenScope
class SettingsNotificationsPresenter @Inject constructor(
    private val viewModel: SettingsNotificationsViewModel,
    private val dataSource: RecyclerDataSource,
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Runs once per screen scope, because the presenter is screen-scoped.
     */
    init {
        load()
    }

    /**
     * Example: a setting with two services and another with one give three rows, each holding its
     * setting id and its service id.
     */
    private fun load() {
        disposableManager += privateRepository.getNotificationSettings()
            .map { settings ->
                settings.flatMap { setting ->
                    setting.services.map { NotificationSettingItem(setting.id, it.notificationService.id, it.notificationService.title, it.enabled) }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .subscribe({
                // Replaces every row, including any switch the user flipped while the request was
                // pending.
                dataSource.setData(it)
                viewModel.dataLoaded().run()
            }, viewModel.onError())
    }

    /**
     * The switch already shows the new value, so success needs no update on screen.
     */
    fun onSettingChanged(item: NotificationSettingItem, enabled: Boolean) {
        disposableManager += privateRepository.postNotificationSettings(NotificationsSettingsBody.create(item.settingId, item.serviceId, enabled))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {
                viewModel.onError().accept(it)
                // Reloads instead of flipping the switch back, so the rows match what the server
                // holds.
                load()
            })
    }
}
