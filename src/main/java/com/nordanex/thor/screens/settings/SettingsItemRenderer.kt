/*
 * Renders one settings menu row, setting its translated title and a click listener. The row's id
 * chooses where the navigator goes.
 */
package com.nordanex.thor.screens.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import javax.inject.Inject

/**
 * A settings menu row: its translated title, and the screen it opens.
 */
class SettingsItemRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    private val screenNavigator: ScreenNavigator
) : ItemRenderer<ListItemTitle> {

    /**
     * The ids SettingsController gives its rows; they are read back through ListItemTitle.getId().
     */
    companion object {
        const val NOTIFICATIONS = 1L
        const val PRIVACY_POLICY = 2L
        const val TERMS = 3L
    }

    override fun layoutRes() = R.layout.list_item_title

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: ListItemTitle) {
        // Throws if a row has no textRes.
        localisationService.bindTranslation(item.textRes!!) { itemView.findViewById<TextView>(R.id.tv_title).text = it }
        itemView.setOnClickListener {
            // Any id other than 1 or 2 falls through to terms and conditions; for example, id 3
            // opens the terms.
            when (item.getId()) {
                NOTIFICATIONS -> screenNavigator.goToConsentsAndNotificationsSettings()
                PRIVACY_POLICY -> screenNavigator.goToPrivacyPolicy()
                else -> screenNavigator.goToTermsAndConditions()
            }
        }
    }
}
