package com.nordanex.thor.screens.support.root

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.databinding.ScreenSupportRootBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.settings.Settings
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.screen_support_root.view.*
import javax.inject.Inject
import javax.inject.Provider

class SupportRootController(bundle: Bundle) : BaseController(bundle), RefreshListener {

    @Inject internal lateinit var pageFactory: Provider<PageFactory>
    @Inject internal lateinit var initObj: SupportRootInitObj
    @Inject internal lateinit var presenter: SupportRootPresenter
    @Inject internal lateinit var viewModel: SupportRootViewModel
    @Inject internal lateinit var screenNavigator: ScreenNavigator
    @Inject internal lateinit var settings: Settings

    private var binding: ScreenSupportRootBinding? = null

    private lateinit var pagerAdapter: RouterPagerAdapter

    init {
        setupPagerAdapter()
    }

    override fun onViewBound(
        view: View
    ) {
        super.onViewBound(view)

        binding = DataBindingUtil.bind(view)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
            bindTranslate(R.string.nav_support)
        }
        binding?.tabsTranslations = listOf(
            R.string.nav_support,
            R.string.nav_tickets
        )

        binding?.controller = this

        //Disable pages for external support
        val navigationAllowed =
            !initObj.hasExternalSupport || initObj.externalSupportLink.isEmpty()

        view.view_pager.offscreenPageLimit = 1
        view.view_pager.adapter = pagerAdapter
        view.fab_create_ticket.visibilityFromBoolean(navigationAllowed)
        view.tv_create_ticket_label.visibilityFromBoolean(navigationAllowed)
        view.tv_create_ticket_label.bindTranslate(R.string.new_ticket)
        view.fab_create_ticket.setOnClickListener { onAddTicketClicked() }
        view.tab_layout.visibilityFromBoolean(navigationAllowed)
        if (navigationAllowed) {
            view.tab_layout.setupWithViewPager(view.view_pager)
            view.tab_layout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabSelected(
                        tab: TabLayout.Tab
                    ) {
                        when {
                            tab.position == SupportRootPageFactory.INDEX_CREATE -> {
                                TealiumHelper.trackEvent(
                                    context,
                                    TealiumHelper.Event.HELPDESK_CONTACT_TAB_HELPDESK
                                )
                            }
                            tab.position == SupportRootPageFactory.INDEX_MESSAGES -> {
                                TealiumHelper.trackEvent(
                                    context,
                                    TealiumHelper.Event.HELPDESK_CONTACT_TAB_TICKETS
                                )
                            }
                        }
                    }
                }
            )
        }

        if (settings.isZohoSalesIqEnabled) {
            binding?.tabLayout?.visibility = View.GONE
            binding?.fabCreateTicket?.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_message)
            )
            binding?.fabCreateTicket?.visibilityFromBoolean(true)
        }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.unreadMessages().subscribe { entries ->
            if (entries > 0) {
                view.tab_layout.getTabAt(SupportRootPageFactory.INDEX_MESSAGES)?.orCreateBadge?.apply {
                    maxCharacterCount = 3
                    // Beside the tab's title, level with it, rather than over its end.
                    horizontalOffset = -12f.dpToPixels()
                    verticalOffset = 8f.dpToPixels()
                }
                view.tab_layout.getTabAt(SupportRootPageFactory.INDEX_MESSAGES)?.badge?.apply {
                    number = entries
                }
            }
            view.tab_layout.getTabAt(SupportRootPageFactory.INDEX_MESSAGES)?.badge?.apply {
                isVisible = entries > 0
            }
        }
    )

    override fun onChangeStarted(
        changeHandler: ControllerChangeHandler,
        changeType: ControllerChangeType
    ) {
        super.onChangeStarted(
            changeHandler,
            changeType
        )
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.refreshCounter()
        }
    }

    private fun setupPagerAdapter() {
        pagerAdapter = object : RouterPagerAdapter(this) {
            override fun getCount(): Int {
                return pageFactory.get().size
            }

            override fun configureRouter(
                router: Router,
                position: Int
            ) {
                if (!router.hasRootController()) {
                    val page = RouterTransaction.with(pageFactory.get().get(position))
                    router.setRoot(page)
                }
            }
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
    }

    fun onAddTicketClicked() {
        TealiumHelper.trackEvent(
            context,
            TealiumHelper.Event.HELPDESK_CONTACT_ADD
        )
        presenter.onAddTicketClicked()
    }

    fun onNavigateClicked() {
        TealiumHelper.trackEvent(
            context,
            TealiumHelper.Event.HELPDESK_CONTACT_EXIT
        )
        screenNavigator.pop()
    }

    override fun layoutRes() = R.layout.screen_support_root

    override fun onRefresh() {
        presenter.refreshCounter()
    }

    companion object {

        const val SUPPORT_INIT_OBJ_KEY = "SUPPORT_INIT_OBJ_KEY"

        fun newInstance(
            initObj: SupportRootInitObj
        ) = SupportRootController(
            bundleOf(
                SUPPORT_INIT_OBJ_KEY to initObj
            )
        )
    }
}
