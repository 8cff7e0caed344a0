/*
 * Builds the current-charging screen: a toolbar, a ViewPager whose pages are child controllers,
 * tabs and stop and support buttons that forward to the presenter. The page count, each page's
 * controller and each tab's title all come from the injected PageFactory by index. The pages and
 * tabs therefore match only while size, get and getTitleResourceId agree.
 */
package com.nordanex.thor.screens.charging.current_v3

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import javax.inject.Inject

/**
 * The running session in tabs (timings, limits, location), with stop and support.
 */
class CurrentChargingV3Controller : BaseController() {

    @Inject
    lateinit var pageFactory: PageFactory

    @Inject
    lateinit var presenter: CurrentChargingV3Presenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes() = R.layout.screen_current_charging_v3

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
            bindTranslate(R.string.charging_progress)
        }
        val pager = view.findViewById<ViewPager>(R.id.view_pager)
        // RouterPagerAdapter gives each page its own child Router, so each tab keeps its own
        // controller stack.
        pager.adapter = object : RouterPagerAdapter(this) {
            override fun getCount() = pageFactory.size

            override fun configureRouter(router: Router, position: Int) {
                // Routers can come back already holding their controllers, so the root is set only
                // when absent, which keeps a restored page from being replaced by a fresh one.
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(pageFactory.get(position)))
                }
            }
        }
        view.findViewById<TabLayout>(R.id.tab_layout).apply {
            setupWithViewPager(pager)
            // The adapter provides no page titles, so tab text comes only from this translation
            // callback. getTabAt returns null for an index without a tab, and the safe call then
            // skips it.
            for (i in 0 until pageFactory.size) bindTranslate(pageFactory.getTitleResourceId(i)) { getTabAt(i)?.text = it }
        }
        view.findViewById<Button>(R.id.btn_stop_charging).apply {
            bindTranslate(R.string.stop_charging_btn)
            setOnClickListener { presenter.onStopChargingClicked() }
        }
        view.findViewById<Button>(R.id.btn_support).apply {
            bindTranslate(R.string.nav_support)
            setOnClickListener { presenter.onSupportClicked() }
        }
    }
}
