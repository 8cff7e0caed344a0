/*
 * Notification settings screen. The toolbar and section titles are bound to translations. The
 * server-side settings list is fed by the screen-scoped data source, which
 * SettingsNotificationsPresenter fills. The pre-authorization switch is kept only in
 * SettingsPreferences. Injecting the presenter is enough to start loading, because its init block
 * calls load. The progress view follows the view model's loading state.
 */
package com.nordanex.thor.screens.settings.notifications

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The server's notification settings, and the local switch that shows the pre-authorization amount.
 */
class SettingsNotificationsController : BaseController() {

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: SettingsNotificationsViewModel

    /**
     * Never called here. Its construction during injection is what starts the fetch from the
     * server.
     */
    @Inject
    lateinit var presenter: SettingsNotificationsPresenter

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var privateRepository: DuskyPrivateRepository

    lateinit var toolbar: Toolbar
    lateinit var progressView: View
    lateinit var list: RecyclerView
    lateinit var inAppMessagesSectionTitle: TextView
    lateinit var showPreauthSettingTitle: TextView
    lateinit var showPreauthSwitch: Switch

    override fun layoutRes() = R.layout.screen_settings_notifications

    override fun onViewBound(view: View) {
        ButterKnife.bind(this, view)
        toolbar.bindTranslate(R.string.settings_notifications)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        inAppMessagesSectionTitle.bindTranslate(R.string.in_app_messages)
        showPreauthSettingTitle.bindTranslate(R.string.show_pre_auth_amount)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = RecyclerAdapter(dataSource)
        // Set before the listener is attached, so showing the stored value does not write it back.
        showPreauthSwitch.isChecked = settingsPreferences.showPreAuthAmount
        // Only stored locally; nothing is sent to the server for this switch.
        showPreauthSwitch.setOnCheckedChangeListener { _, checked -> settingsPreferences.setShowPreAuthAmount(checked) }
    }

    /**
     * The progress view shows while the view model reports loading.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progressView.visibilityFromBoolean(it) }
    )
}
