/*
 * Turns the shared locations state into recycler items and pushes them into the data source that
 * the list screen renders. Binding starts in the constructor, so the pipeline begins as soon as
 * the screen-scoped presenter is created. Each finished state is paired with a fresh GPS fix,
 * mapped to items carrying distances to the device and to the search point, sorted, and set on the
 * main thread. Item clicks become navigation calls, and refresh requests are passed to the user
 * input bus.
 */
package com.nordanex.thor.screens.home.locations_list

import android.location.Location
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.LocationsState
import com.nordanex.thor.screens.home.LocationsUserInputBus
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Handles a Recycler data source with LocationRvItems.
 * Builds the LocationsRvItems from LocationState and maps their events to the screen navigator.
 */
@ScreenScope
class LocationsListPresenter @Inject constructor(
        private val viewModel: LocationsViewModel,
        private val dataSource: RecyclerDataSource,
        @ForScreen
        private val disposables: DisposableManager,
        private val gpsProvider: GpsProvider,
        private val settings: Settings,
        private val localisationService: LocalisationService,
        private val screenNavigator: ScreenNavigator,
        private val locationsUserInputBus: LocationsUserInputBus
) : LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener {


    init {
        bindLocations()
    }


    ///////////////////////////////////////////////////////////////////////////
    // Reactive bindings
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Binds the main locations list to the recycler data source
     */
    private fun bindLocations() {
        // The subscription is added to the screen-scoped disposable manager, which owns it from
        // here on.
        disposables.add(
                viewModel.locationsState()
                        .filter { !it.loading }
                        .throttleFirst(2000, TimeUnit.MILLISECONDS)
                        .flatMap (
                                {
                                    // A failed fix is logged and replaced by an empty stream, so
                                    // that state produces no list while the pipeline keeps
                                    // running.
                                    gpsProvider.getLocation().toObservable()
                                            .doOnError { Timber.e(it) }
                                            .onErrorResumeNext(Observable.empty<Location>())
                                },
                                { state: LocationsState, gps: Location ->
                                    state.locations.map { location ->
                                        state.searchLocation?.let { searchLocation ->
                                            LocationRecyclerItem(
                                                    location.id,
                                                    location.name,
                                                    location.address.simplified,
                                                    location.geoLatLng.toAndroidLocation()?.distanceTo(gps),
                                                    location.geoLatLng.toAndroidLocation()?.distanceTo(searchLocation),
                                                    location.status,
                                                    location.availableEvses,
                                                    location.chargerType
                                            )
                                        }
                                    }.sortedBy { it?.distance }
                                }
                        )
                        .observeOn(AndroidSchedulers.mainThread()) // observeOn indicates that all downstream operators (such as setData) will run in android mainThread
                        .subscribe (
                                { dataSource.setData(it) },
                                Timber::e
                        )
        )
    }




    ///////////////////////////////////////////////////////////////////////////
    // Event handlers
    ///////////////////////////////////////////////////////////////////////////
    override fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType) {
        // Packs the clicked item's id, name and charger type into the properties the navigator
        // opens.
        screenNavigator.goToLocation(LocationChargerProperties(locationId, locationName, chargerType))
    }

    fun onRefresh() {
        // The bus returns the update action, which is invoked at once.
        locationsUserInputBus.requestLocationsUpdate().run()
    }

}
