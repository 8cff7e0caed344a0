/*
 * Binds one NotificationSettingItem to a row with a title and a switch. A change the user makes
 * goes to SettingsNotificationsPresenter, which is fetched from a Provider only when the switch
 * changes. Fetching it earlier would close the cycle presenter → data source → renderer.
 */
package com.nordanex.thor.screens.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import javax.inject.Inject
import javax.inject.Provider

class NotificationSettingRenderer @Inject constructor(
    private val presenterProvider: Provider<SettingsNotificationsPresenter>
) : ItemRenderer<NotificationSettingItem> {

    override fun layoutRes() = R.layout.list_item_notification_setting

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: NotificationSettingItem) {
        itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        val switch = itemView.findViewById<Switch>(R.id.sw_setting)
        // The listener goes before the state is set, so only the user's changes reach the server.
        switch.setOnCheckedChangeListener(null)
        // Recycled rows get their state from the item on each render.
        switch.isChecked = item.enabled
        // The lambda captures this render's item, so a reused row reports changes for the item it
        // currently shows.
        switch.setOnCheckedChangeListener { _, checked -> presenterProvider.get().onSettingChanged(item, checked) }
    }
}
