package com.nordanex.thor.screens.home

import android.os.Bundle
import android.view.View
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

/**
 * The map, list and favourites tabs of the charging locations, opened on the tab it was given.
 */
class HomeController(bundle: Bundle) : DrawerBaseController(bundle) {

    private val pagerAdapter = object : RouterPagerAdapter(this) {
        override fun getCount(): Int = HomeOpenTab.values().size

        override fun configureRouter(router: Router, position: Int) {
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(page(HomeOpenTab.values()[position])))
            }
        }

        override fun getPageTitle(position: Int): CharSequence =
                resources!!.getString(TAB_TITLES[position])
    }

    override fun layoutRes(): Int = R.layout.screen_home

    override fun onViewBound(view: View) {
        val binding = ScreenHomeBinding.bind(view)
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        view.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = args.getParcelable<HomeOpenTab>(OPEN_TAB_KEY)!!.index
    }

    private fun page(tab: HomeOpenTab): Controller = when (tab) {
        HomeOpenTab.MAP -> MapController()
        HomeOpenTab.LIST -> LocationsListController()
        HomeOpenTab.FAVOURITE -> FavouriteController()
    }

    companion object {
        private const val OPEN_TAB_KEY = "OPEN_TAB_KEY"
        private val TAB_TITLES = intArrayOf(R.string.map, R.string.list, R.string.favourites)

        fun newInstance(openTab: HomeOpenTab) = HomeController(Bundle().apply { putParcelable(OPEN_TAB_KEY, openTab) })
    }
}
