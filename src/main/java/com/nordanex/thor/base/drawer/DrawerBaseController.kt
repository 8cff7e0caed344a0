/*
 * Adds a navigation drawer around a screen built by BaseController. onCreateView takes the
 * inflated screen, finds or builds the DrawerLayout and adds the panel. It then wires a fixed top
 * NavigationView menu and an expandable list to DrawerPresenter actions. The list's content and
 * the top items' visibility come from DrawerViewModel streams, observed on the main thread. These
 * subscriptions are cleared before the base class tears the view down, and back closes an open
 * drawer first.
 */
package com.nordanex.thor.base.drawer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.payment.PaymentRepository
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import com.google.android.material.navigation.NavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A screen with the side menu: the screen's own drawer_layout, or one put around the screen, gets
 * the top menu and the expandable menu that DrawerPresenter builds.
 */
abstract class DrawerBaseController : BaseController {

    @Inject
    lateinit var viewModel: DrawerViewModel

    @Inject
    lateinit var drawerPresenter: DrawerPresenter

    @Inject
    lateinit var paymentRepository: PaymentRepository

    /**
     * Holds the three view model subscriptions made in onCreateView; cleared in onDestroyView
     * before the base class clears its own.
     */
    private val drawerDisposables = CompositeDisposable()

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val content = super.onCreateView(inflater, container, savedViewState)
        // Without a drawer_layout in the screen, the wrapper is inflated and the content put at
        // index 0. The panel added next then sits above the content as the sliding drawer.
        val drawer = content.findViewById(R.id.drawer_layout)
            ?: (inflater.inflate(R.layout.view_drawer_layout, container, false) as DrawerLayout).apply { addView(content, 0) }
        val panel = inflater.inflate(R.layout.view_drawer, drawer, false)
        drawer.addView(panel)
        // Only a toolbar without its own navigation icon gets the drawer arrow, which opens the
        // start drawer.
        content.findViewById<Toolbar>(R.id.toolbar)?.takeIf { it.navigationIcon == null }?.apply {
            navigationIcon = DrawerArrowDrawable(context)
            setNavigationOnClickListener { drawer.openDrawer(Gravity.START) }
        }

        val topMenu = panel.findViewById<NavigationView>(R.id.nav_view)
        TOP_MENU.forEach { (id, title) -> topMenu.menu.findItem(id).bindTranslate(title) }
        // The drawer closes before the action runs; the listener returns true for every id, listed
        // or not.
        topMenu.setNavigationItemSelectedListener { item ->
            drawer.closeDrawers()
            when (item.itemId) {
                R.id.nav_charging -> drawerPresenter.screenNavigator.goToCurrentCharging()
                R.id.nav_contact -> drawerPresenter.onAboutClicked()
                R.id.nav_our_service -> drawerPresenter.onOurServiceClicked()
                R.id.nav_bookings -> drawerPresenter.onBookingsClicked()
                R.id.nav_sessions -> drawerPresenter.onSessionsClicked()
                R.id.nav_support -> drawerPresenter.onSupportClicked()
                R.id.nav_coupons -> drawerPresenter.onCouponsClicked()
                R.id.nav_help -> drawerPresenter.onHelpClicked()
                R.id.nav_payment -> drawerPresenter.onPaymentClicked()
            }
            true
        }

        val list = panel.findViewById<ExpandableListView>(R.id.expandable_list)
        // Starts empty and is replaced on each menuItems emission; the click listeners read this
        // var at click time, so they use the latest list.
        var menu = MenuItemsData(emptyList(), HashMap())
        // A group click runs an action only when its header id has no or an empty child list.
        // Otherwise it returns false, so the list expands or collapses the group. Example: a
        // header mapped to two children just toggles; one mapped to an empty list calls
        // onMenuItem.
        list.setOnGroupClickListener { _, _, group, _ ->
            menu.childList[menu.headersList[group].id].isNullOrEmpty() && onMenuItem(drawer, menu.headersList[group].id)
        }
        // Children are found under their header's id; the !! expects every group that shows
        // children to have an entry in childList.
        list.setOnChildClickListener { _, _, group, child, _ ->
            onMenuItem(drawer, menu.childList[menu.headersList[group].id]!![child].id)
        }

        // The invisible-ids stream sets every top item except charging, and the visible-ids stream
        // sets charging alone. Example: hidden = {nav_help} hides help and shows the seven other
        // non-charging items.
        drawerDisposables.addAll(
            viewModel.menuItems().observeOn(AndroidSchedulers.mainThread()).subscribe {
                menu = it
                list.setAdapter(DrawerExpandableListAdapter(drawer.context, it.headersList, it.childList))
            },
            viewModel.topMenuInvisibleItems().observeOn(AndroidSchedulers.mainThread()).subscribe { hidden ->
                (TOP_MENU.keys - R.id.nav_charging).forEach { topMenu.menu.findItem(it).isVisible = it !in hidden }
            },
            viewModel.visibleItems().observeOn(AndroidSchedulers.mainThread()).subscribe { visible ->
                topMenu.menu.findItem(R.id.nav_charging).isVisible = R.id.nav_charging in visible
            }
        )
        // rootView is the top of the built hierarchy: the inflated wrapper when one was made, else
        // the screen view that contains the drawer.
        return drawer.rootView
    }

    /**
     * Returns false for an id without an action, so a childless header with such an id leaves the
     * click unconsumed; the drawer closes either way.
     */
    private fun onMenuItem(drawer: DrawerLayout, id: MenuModel.MenuItemId): Boolean {
        drawer.closeDrawers()
        with(drawerPresenter) {
            when (id) {
                MenuModel.MenuItemId.LOGIN -> onLoginClicked()
                MenuModel.MenuItemId.LOGOUT -> onLogoutClicked()
                MenuModel.MenuItemId.RFID -> onRfidClicked()
                MenuModel.MenuItemId.PROFILE -> onProfileClicked()
                MenuModel.MenuItemId.SWITCH_PROFILE -> onSwitchUserClicked()
                MenuModel.MenuItemId.LANGUAGE -> onLanguageClicked()
                MenuModel.MenuItemId.VEHICLE -> onVehicleClicked()
                MenuModel.MenuItemId.SESSIONS -> onSessionsClicked()
                MenuModel.MenuItemId.PAYMENT -> onPaymentClicked()
                MenuModel.MenuItemId.SUPPORT -> onSupportClicked()
                MenuModel.MenuItemId.OUR_SERVICE -> onOurServiceClicked()
                MenuModel.MenuItemId.HELP -> onHelpClicked()
                MenuModel.MenuItemId.COUPONS -> onCouponsClicked()
                MenuModel.MenuItemId.SETTINGS -> onSettingsClicked()
                MenuModel.MenuItemId.NEWS -> onNewsClicked()
                MenuModel.MenuItemId.FAQ -> onFaqClicked()
                MenuModel.MenuItemId.CUSTOM_MENU_LINK -> onExternalMenuLinkClick()
                else -> return false
            }
        }
        return true
    }

    /** Back with the drawer open closes the drawer. */
    override fun handleBack(): Boolean =
        view?.findViewById<DrawerLayout>(R.id.drawer_layout)?.takeIf { it.isDrawerOpen(Gravity.START) }?.let { it.closeDrawer(Gravity.START); true } ?: super.handleBack()

    override fun onDestroyView(view: View) {
        drawerDisposables.clear()
        super.onDestroyView(view)
    }

    companion object {
        /**
         * Top menu ids with the strings bindTranslate gives them.
         */
        private val TOP_MENU = mapOf(R.id.nav_charging to R.string.nav_charging, R.id.nav_payment to R.string.nav_payment,
            R.id.nav_sessions to R.string.nav_sessions, R.id.nav_bookings to R.string.nav_bookings,
            R.id.nav_coupons to R.string.nav_coupons, R.id.nav_support to R.string.nav_support,
            R.id.nav_our_service to R.string.nav_our_service, R.id.nav_help to R.string.nav_help,
            R.id.nav_contact to R.string.nav_contact)
    }
}
