package com.nordanex.thor.screens.charging.current_v3

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import javax.inject.Inject

/**
 * The running session in tabs (timings, limits, location), with stop and support.
 */
class CurrentChargingV3Controller : BaseController() {

    @Inject
    lateinit var pageFactory: PageFactory

    @Inject
    lateinit var presenter: CurrentChargingV3Presenter

    override fun layoutRes() = R.layout.screen_current_charging_v3

    override fun onViewBound(view: View) {
        view.findViewById<ViewPager>(R.id.view_pager).adapter = object : RouterPagerAdapter(this) {
            override fun getCount() = pageFactory.size

            override fun configureRouter(router: Router, position: Int) {
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(pageFactory.get(position)))
                }
            }
        }
        view.findViewById<View>(R.id.btn_stop_charging).setOnClickListener { presenter.onStopChargingClicked() }
        view.findViewById<View>(R.id.btn_support).setOnClickListener { presenter.onSupportClicked() }
    }
}
