package com.nordanex.thor.screens.home.map

import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.screens.home.LocationsUserInputBus
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import timber.log.Timber
import javax.inject.Inject

/**
 * Fetches the locations around the device for the map and the list: at start and on every refresh
 * request a fresh fix is taken and the locations within the search radius around it that pass the
 * saved filters are asked for; a place chosen in the search is searched around the same way.
 * It is one of the map screen's lifecycle tasks, so it starts with the screen. A location chosen on
 * the map opens its details.
 */
@ScreenScope
class MapPresenter @Inject constructor(
        private val locationsViewModel: LocationsViewModel,
        private val locationRepository: LocationRepository,
        private val filtersService: FiltersService,
        private val gpsProvider: GpsProvider,
        private val locationsUserInputBus: LocationsUserInputBus,
        private val instanceDataRepository: InstanceDataRepository,
        @ForScreen private val disposables: DisposableManager,
        private val screenNavigator: ScreenNavigator
) : ScreenLifecycleTask(), LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener {

    init {
        bindLocations()
    }

    private fun bindLocations() {
        disposables.add(
                Observable.merge(locationsUserInputBus.locationsRefreshObservable().switchMap {
                            gpsProvider.getLocation().toObservable()
                                    .doOnError(locationsViewModel.locationsError())
                                    .onErrorResumeNext(Observable.empty())
                        },
                        locationsViewModel.searchLocation().map { android.location.Location("search").apply { latitude = it.latitude; longitude = it.longitude } })
                        .doOnNext(locationsViewModel.searchOnLocationStarted())
                        .switchMap { gps ->
                            // The radius is the instance's, which may arrive after home was made.
                            instanceDataRepository.getInstanceData().map { it.searchRadius }
                                    .doOnSuccess(locationsViewModel.radiusUpdated())
                                    .flatMap { radius -> filtersService.filters().map { radius to it } }
                                    .doOnSuccess { locationsViewModel.filtersUpdated().accept(it.second.isNotEmpty()) }
                                    .flatMap { (radius, filters) -> locationRepository.getLocations(gps.latitude, gps.longitude, radius, filters) }
                                    .toObservable()
                                    .doOnError(locationsViewModel.locationsError())
                                    .onErrorResumeNext(Observable.empty())
                        }
                        .subscribe(locationsViewModel.processLocations(), Consumer { Timber.e(it) })
        )
    }

    fun onLocationOpened(location: Location) = onLocationClicked(location.id, location.name, location.chargerType)

    override fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType) {
        screenNavigator.goToLocation(LocationChargerProperties(locationId, locationName, chargerType))
    }
}
