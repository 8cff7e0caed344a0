/*
 * Hosts the scan pages in a view pager with one tab per page, each titled by a translated string.
 * Pages and titles come from the injected page factory. The camera and typed-code pages push their
 * codes into this controller's viewModel, which ScanPagerPresenter listens to.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.databinding.ScreenScanViewpagerBinding
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

/**
 * Pages for scanning a code with the camera or typing it. The callback, if any, is kept only by
 * this instance.
 */
class ScanPagerController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val SCAN_TYPE_KEY = "scanTypeKey"
        const val PAGER_DATA_KEY = "scannerPagerDataKey"

        fun newInstance(scanType: ScanType, data: ScannerPagerData, callback: ScanCallback?) =
            ScanPagerController(Bundle().apply {
                putSerializable(SCAN_TYPE_KEY, scanType)
                putParcelable(PAGER_DATA_KEY, data)
            }).also { it.callback = callback }
    }

    /**
     * Only newInstance writes it, and ScanPagerModule reads it for the presenter.
     */
    var callback: ScanCallback? = null
        private set

    /**
     * A Provider, so each get() builds a new ScanPagerPageFactory. The adapter and the tab setup
     * read sizes, pages and titles through it.
     */
    @Inject
    lateinit var pageFactory: Provider<PageFactory>

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: ScanPagerPresenter

    @Inject
    lateinit var scannerPagerdata: ScannerPagerData

    @Inject
    lateinit var viewModel: ScanPagerViewModel

    override fun layoutRes() = R.layout.screen_scan_viewpager

    override fun onViewBound(view: View) {
        val pager = ScreenScanViewpagerBinding.bind(view).viewPager
        pager.adapter = object : RouterPagerAdapter(this) {
            override fun getCount() = pageFactory.get().size

            override fun configureRouter(router: Router, position: Int) {
                // Only an empty router gets a new page, so a router that already holds one keeps
                // it instead of stacking another.
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(pageFactory.get().get(position)))
                }
            }
        }
        view.findViewById<TabLayout>(R.id.tab_layout).apply {
            setupWithViewPager(pager)
            val pages = pageFactory.get()
            // Each tab's title is translated asynchronously. When getTabAt returns null for that
            // position, the title is skipped.
            for (i in 0 until pages.size) {
                bindTranslate(pages.getTitleResourceId(i)) { getTabAt(i)?.text = it }
            }
        }
    }
}
