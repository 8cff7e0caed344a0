/*
 * Loading and error state from BaseViewModel, with the notification-settings loading error as its
 * message.
 */
package com.nordanex.thor.screens.settings.notifications

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class SettingsNotificationsViewModel @Inject constructor() : BaseViewModel(R.string.error_loading_notification_settings)
