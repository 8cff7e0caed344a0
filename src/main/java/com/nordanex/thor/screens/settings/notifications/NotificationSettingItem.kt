package com.nordanex.thor.screens.settings.notifications

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * One notification service of a setting, switched on or off.
 */
data class NotificationSettingItem(
    val settingId: Long,
    val serviceId: Long,
    val title: String,
    val enabled: Boolean
) : RecyclerItem {

    override fun getId() = serviceId

    override fun renderKey(): String = "NotificationSettingItem"
}
