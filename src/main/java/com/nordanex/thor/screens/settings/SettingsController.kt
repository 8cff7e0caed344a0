/*
 * Shows the settings menu. It sets up the toolbar, whose back button pops the screen, and then
 * fills the list with three fixed title rows. The id of each row selects the screen that
 * SettingsItemRenderer opens, so the ids here must match the renderer's constants.
 */
package com.nordanex.thor.screens.settings

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import javax.inject.Inject

/**
 * The settings menu: notifications, privacy policy, terms and conditions.
 */
class SettingsController : BaseController() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dataSource: RecyclerDataSource

    override fun layoutRes() = R.layout.screen_settings_selection

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            bindTranslate(R.string.settings)
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
        }
        view.findViewById<RecyclerView>(R.id.list_settings).apply {
            // The list needs a layout manager, or RecyclerView shows no rows.
            layoutManager = LinearLayoutManager(view.context)
            adapter = RecyclerAdapter(dataSource)
        }
        // Rows appear in list order. Their text comes from textRes, which the renderer requires to
        // be non-null.
        dataSource.setData(listOf(
            ListItemTitle(SettingsItemRenderer.NOTIFICATIONS, textRes = R.string.settings_notifications),
            ListItemTitle(SettingsItemRenderer.PRIVACY_POLICY, textRes = R.string.privacy_policy),
            ListItemTitle(SettingsItemRenderer.TERMS, textRes = R.string.terms_and_conditions)
        ))
    }
}
