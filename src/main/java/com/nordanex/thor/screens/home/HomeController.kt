/*
 * A Conductor controller whose ViewPager uses a RouterPagerAdapter, giving each tab its own child
 * router rooted at a map, list or favourites controller. onViewBound wires the pager, the tabs and
 * the translated labels, then selects the tab passed in args. onAttach sets the navigation click
 * listeners. subscriptions() ties the add-vehicle banner, the charge button menu and the filters
 * button's checked state to the repositories and view models. HomeViewModel connects them: the
 * data streams push banner and button data into it, and the UI streams read it back.
 */
package com.nordanex.thor.screens.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.DrawerBaseController
import com.nordanex.thor.databinding.ScreenHomeBinding
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.home.map.MapController
import com.google.android.material.tabs.TabLayout
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.database.prefs.BannerPreferences
import com.nordanex.thor.screens.home.map.FabsStatus
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.FilterCompoundButton
import com.nordanex.thor.views.ViewLabelFab
import com.nordanex.thor.views.ViewLabelFabStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.banners.BannerUiManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * The map, list and favourites tabs of the charging locations, opened on the tab it was given, with
 * the filters and the place search in the toolbar and the charging buttons.
 */
class HomeController(bundle: Bundle) : DrawerBaseController(bundle) {

    /**
     * Titles come from TAB_TITLES by position, while pages come from
     * HomeOpenTab.values()[position], so the two orders must agree.
     */
    private val pagerAdapter = object : RouterPagerAdapter(this) {
        override fun getCount(): Int = HomeOpenTab.values().size

        // configureRouter runs for each page the pager binds. The hasRootController check keeps an
        // existing or restored stack instead of setting a new root over it.
        override fun configureRouter(router: Router, position: Int) {
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(page(HomeOpenTab.values()[position])))
            }
        }

        // resources is read with !!, so titles can only be asked for while the controller has
        // resources.
        override fun getPageTitle(position: Int): CharSequence =
                resources!!.getString(TAB_TITLES[position])
    }

    @Inject
    lateinit var bannerUiManager: BannerUiManager

    @Inject
    lateinit var bannerPreferences: BannerPreferences

    @Inject
    lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var duskyPrivateRequester: DuskyPrivateRequester

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var onlineDataService: OnlineDataService

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    @Inject
    lateinit var locationsViewModel: LocationsViewModel

    override fun layoutRes(): Int = R.layout.screen_home

    /**
     * A signed-in user without a vehicle is asked to add one, at most once a day, until the user
     * ticks "don't ask again".
     */
    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
        authRepository.isUserAuthenticated().take(1)
            .filter { it && !bannerPreferences.vehicleDoNotShow() && System.currentTimeMillis() - bannerPreferences.vehicleLastShown() > DAY_MS }
            .flatMapSingle { duskyPrivateRequester.getUserVehicles().subscribeOn(Schedulers.io()) }
            .map { it.isEmpty() }
            .subscribe(homeViewModel.showAddVehicleBannerUpdated(), Consumer { Timber.e(it) }),
        homeViewModel.showAddVehicleBanner().observeOn(AndroidSchedulers.mainThread()).filter { it }.subscribe {
            // The time is stamped when the banner is shown, and the DAY_MS check counts from it.
            // Shown 20 hours earlier, the gap is 72,000,000 ms, under 86,400,000, so the banner is
            // skipped.
            bannerPreferences.updateVehicleLastShown(System.currentTimeMillis())
            // Both callbacks push false to the flag, so the filter { it } above does not show the
            // banner again. The action callback also opens the vehicles screen.
            bannerUiManager.show(R.string.banner_add_vehicle, R.string.banner_add_vehicle_action, R.drawable.ic_vehicle,
                { homeViewModel.showAddVehicleBannerUpdated().accept(false); screenNavigator.goToVehicles() },
                { doNotAskAgain ->
                    homeViewModel.showAddVehicleBannerUpdated().accept(false)
                    // The "don't show" flag is stored only when the dismissal has the box ticked.
                    // A plain dismissal leaves the daily check active.
                    if (doNotAskAgain) bannerPreferences.setVehicleDoNotShow()
                })
        },
        *fabSubscriptions(ScreenHomeBinding.bind(view)),
        locationsViewModel.locationsState().map { it.areFiltersApplied }.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.findViewById<FilterCompoundButton>(R.id.btn_filters).setChecked(it) }
    )

    /**
     * The charge button opens the scan, booking and running-session buttons that apply: the scan
     * when the instance allows it, the next booking, the running sessions (also marked on the
     * charge button by the first session's state).
     */
    private fun fabSubscriptions(binding: ScreenHomeBinding): Array<Disposable> {
        // The relay is created anew on each call, so the menu starts closed each time the
        // subscriptions are made.
        val expanded = BehaviorRelay.createDefault(false)
        // value cannot be null because the relay is seeded, so each click flips the current open
        // flag.
        binding.fabCharge.setOnClickListener { expanded.accept(!expanded.value!!) }
        // The first three streams feed HomeViewModel, and the fourth renders what comes back as
        // fabStatus. An empty bookings list emits nothing, so the last booking pushed stays in the
        // view model.
        return arrayOf(
            onlineDataService.currentChargingSessions()
                .map { sessions -> sessions.map { ViewLabelFabStatus.ChargingState.fromStatusId(it.connectorStatusId) } }
                .subscribe(homeViewModel.fabChargignUpdated(), Consumer { Timber.e(it) }),
            onlineDataService.bookings().filter { it.isNotEmpty() }.map { it.first() }
                .subscribe(homeViewModel.fabBookingsUpdated(), Consumer { Timber.e(it) }),
            instanceDataRepository.getInstanceData().map { it.enableQrCodeScanner }
                .subscribe(homeViewModel.fabQrEnabledUpdated(), Consumer { Timber.e(it) }),
            Observable.combineLatest(homeViewModel.fabStatus(), expanded, BiFunction { status: FabsStatus, open: Boolean -> status to open })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (status, open) ->
                    binding.fabChargeScan.visibilityFromBoolean(open && status.qrScanEnabled)
                    // With the menu closed, all three buttons are hidden whatever the status.
                    binding.fabChargeBooking.visibilityFromBoolean(open && status.booking != null)
                    binding.fabChargeCurrent.visibilityFromBoolean(open && status.runningSessions.isNotEmpty())
                    // The status dot does not depend on the open flag, so running sessions show it
                    // even with the menu closed.
                    binding.ivFabStatus.visibilityFromBoolean(status.runningSessions.isNotEmpty())
                    // Only the first session sets the button state and the dot colour. With two
                    // sessions running, the second one's state is not shown.
                    status.runningSessions.firstOrNull()?.let {
                        binding.fabChargeCurrent.setState(it)
                        // The dot's tint is the colour the current-charging button maps its state
                        // to, so the two always match.
                        binding.ivFabStatus.imageTintList = ColorStateList.valueOf(context.getColor(binding.fabChargeCurrent.mapStateToColour(it)))
                    }
                }
        )
    }

    /**
     * The filter and labelled buttons drop their listeners when detached, so they are set on every
     * attach.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        // Each listener only navigates through ScreenNavigator and holds no state of its own.
        view.findViewById<FilterCompoundButton>(R.id.btn_filters).setOnClickListener { screenNavigator.goToFilters() }
        view.findViewById<View>(R.id.btn_search).setOnClickListener { screenNavigator.goToPlacesSearch() }
        view.findViewById<ViewLabelFab>(R.id.fab_charge_scan).addClickListener {
            screenNavigator.goToScanPager(ScanType.EVSE, ScannerPagerData(R.string.scan_evse_hint), null)
        }
        view.findViewById<ViewLabelFab>(R.id.fab_charge_booking).addClickListener { screenNavigator.goToBookings() }
        view.findViewById<View>(R.id.fab_charge_current).setOnClickListener { screenNavigator.goToCurrentCharging() }
    }

    override fun onViewBound(view: View) {
        val binding = ScreenHomeBinding.bind(view)
        // With three pages, a limit of 2 keeps every page alive whichever tab is current. From the
        // map, both the list and the favourites stay within two pages.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        // setupWithViewPager builds the tabs from the adapter's titles. The next line then binds
        // each tab to its translation key by the same index, and getTabAt may return null.
        view.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(binding.viewPager)
        TAB_TITLES.forEachIndexed { i, key -> view.findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)?.bindTranslate(key) }
        bindTranslate(R.string.fab_scan, binding.fabChargeScan::setLabel)
        bindTranslate(R.string.fab_booking, binding.fabChargeBooking::setLabel)
        bindTranslate(R.string.fab_current_charging, binding.fabChargeCurrent::setLabel)
        view.findViewById<Toolbar>(R.id.toolbar).bindTranslate(R.string.charging_locations)
        view.findViewById<TextView>(R.id.tv_filter_label).bindTranslate(R.string.filters_title)
        view.findViewById<TextView>(R.id.tv_fab_charge_label).bindTranslate(R.string.charge_btn)
        // Throws if the controller was built without OPEN_TAB_KEY, as newInstance always puts it.
        // The tab's index must equal its position in HomeOpenTab.values().
        binding.viewPager.currentItem = args.getParcelable<HomeOpenTab>(OPEN_TAB_KEY)!!.index
    }

    /**
     * The when has no else branch, so a new HomeOpenTab value will not compile until it gets a
     * page here.
     */
    private fun page(tab: HomeOpenTab): Controller = when (tab) {
        HomeOpenTab.MAP -> MapController()
        HomeOpenTab.LIST -> LocationsListController()
        HomeOpenTab.FAVOURITE -> FavouriteController()
    }

    companion object {
        private const val OPEN_TAB_KEY = "OPEN_TAB_KEY"
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, the minimum gap between two add-vehicle banners.
         */
        private const val DAY_MS = 24 * 60 * 60 * 1000L
        private val TAB_TITLES = intArrayOf(R.string.map, R.string.list, R.string.favourites)

        fun newInstance(openTab: HomeOpenTab) = HomeController(Bundle().apply { putParcelable(OPEN_TAB_KEY, openTab) })
    }
}
