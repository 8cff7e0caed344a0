/*
 * Hosts the past sessions and invoices tabs in a ViewPager, with one child router per page, below
 * a toolbar whose back button pops the screen. The first tab shown comes from the KEY_TAB
 * argument. Tab titles are bound to translations. The payment repository is asked to check its
 * periodic data each time the view binds, and its invoice warning stream sets or clears an icon on
 * the invoices tab.
 */
package com.nordanex.thor.screens.session.root

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * The user's past sessions and invoices, one tab each; the invoices tab carries the unpaid-invoice
 * warning.
 */
class PastSessionsRootController(args: Bundle = Bundle()) : BaseController(args) {

    companion object {
        /**
         * An argument bundle without this key gives getInt 0, which is INDEX_SESSIONS.
         */
        const val KEY_TAB = "PastSessionsRootController.tab"
    }

    @Inject
    lateinit var pageFactory: Provider<PageFactory>

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var paymentRepository: PaymentRepository

    /**
     * Built when the controller is constructed, before injection. pageFactory is only read later,
     * when the pager calls the adapter.
     */
    private val pagerAdapter = object : RouterPagerAdapter(this) {
        override fun getCount() = pageFactory.get().size

        override fun configureRouter(router: Router, position: Int) {
            // A router that already has a root, such as one restored from saved state, keeps its
            // controller instead of getting a new page.
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(pageFactory.get().get(position)))
            }
        }
    }

    override fun layoutRes() = R.layout.screen_past_sessions_root

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
            bindTranslate(R.string.past_sessions) { title = it }
        }
        val pager = view.findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = pagerAdapter
        // Set after the adapter, since the pager needs pages to select from. For example, KEY_TAB
        // 1 opens on the invoices tab.
        pager.currentItem = args.getInt(KEY_TAB)
        view.findViewById<TabLayout>(R.id.tab_layout).apply {
            // setupWithViewPager creates the tabs from the adapter, so getTabAt(i) below finds a
            // tab for each page.
            setupWithViewPager(pager)
            for (i in 0 until pageFactory.get().size) {
                bindTranslate(pageFactory.get().getTitleResourceId(i)) { getTabAt(i)?.text = it }
            }
        }
        paymentRepository.checkPeriodicData()
    }

    /**
     * A false warning sets the icon to null, which removes an icon set earlier.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        paymentRepository.invoiceWarningObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { warning ->
                view.findViewById<TabLayout>(R.id.tab_layout).getTabAt(PastSessionsRootPageFactory.INDEX_INVOICES)
                    ?.icon = if (warning) ContextCompat.getDrawable(view.context, R.drawable.ic_warning) else null
            }
    )
}
