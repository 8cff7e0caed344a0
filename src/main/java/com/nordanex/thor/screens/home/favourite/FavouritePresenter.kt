/*
 * Each onRefresh fetches the favourite locations and sets the loading flag around the request. On
 * success it sorts and maps the locations into rows for the shared data source; on failure it
 * pushes an error resource. As the renderer's listener, it opens a location when a row is tapped.
 */
package com.nordanex.thor.screens.home.favourite

import com.nordanex.thor.R
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Fills the favourites list from the server, the favourite sources' priority first, each time the
 * tab is shown (so after a sign-in and after a star changed elsewhere).
 */
@ScreenScope
class FavouritePresenter @Inject constructor(
        private val viewModel: FavouriteViewModel,
        private val dataSource: RecyclerDataSource,
        private val locationRepository: LocationRepository,
        private val screenNavigator: ScreenNavigator,
        @ForScreen private val disposables: DisposableManager
) : LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener {

    /**
     * No subscribeOn is set, so the request runs on whatever scheduler the repository gives. A new
     * call adds a second subscription while an earlier one may still be running.
     */
    fun onRefresh() {
        disposables.add(
                locationRepository.getFavouriteLocations()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                        .doFinally { viewModel.loadingUpdated().accept(false) }
                        .subscribe({ locations ->
                            dataSource.setData(locations.sortedBy { it.favouriteSource?.priority }.map {
                                LocationRecyclerItem(it.id, it.name, it.address.simplified, null, null, it.status,
                                        it.availableEvses, it.chargerType, it.favouriteSource, true)
                            })
                            // -1 replaces any earlier error once a load succeeds.
                            viewModel.errorUpdated().accept(-1)
                        }, {
                            Timber.e(it)
                            // On failure the rows already in the data source stay as they were.
                            viewModel.errorUpdated().accept(R.string.get_locations_error)
                        })
        )
    }

    override fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType) {
        screenNavigator.goToLocation(LocationChargerProperties(locationId, locationName, chargerType))
    }
}
