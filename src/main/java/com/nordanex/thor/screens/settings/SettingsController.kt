package com.nordanex.thor.screens.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSettingsSelectionBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import javax.inject.Inject

/**
 * The settings menu: notifications, privacy policy, terms and conditions.
 */
class SettingsController : BaseBindingController<ScreenSettingsSelectionBinding>() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dataSource: RecyclerDataSource

    override fun getLayoutRes() = R.layout.screen_settings_selection

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenSettingsSelectionBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: android.os.Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        binding.include5.toolbar.bindTranslate(R.string.settings)
        binding.include5.toolbar.setNavIcon(R.drawable.ic_back)
        binding.include5.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.listSettings.layoutManager = LinearLayoutManager(view.context)
        binding.listSettings.adapter = RecyclerAdapter(dataSource)
        dataSource.setData(listOf(
            ListItemTitle(SettingsItemRenderer.NOTIFICATIONS, textRes = R.string.settings_notifications),
            ListItemTitle(SettingsItemRenderer.PRIVACY_POLICY, textRes = R.string.privacy_policy),
            ListItemTitle(SettingsItemRenderer.TERMS, textRes = R.string.terms_and_conditions)
        ))
        return view
    }
}
