package com.nordanex.thor.screens.charging.current_v3.location

import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Poi
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the location of the current session, read once its session is known.
 */
@ScreenScope
class LocationDetailsPresenter @Inject constructor(
    onlineDataService: OnlineDataService,
    private val locationRepository: LocationRepository,
    private val viewModel: LocationDetailsViewModel,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) : LocationHeaderRendererListener {

    init {
        disposableManager.add(onlineDataService.currentChargingSessions()
            .filter { it.isNotEmpty() }
            .map { it.first().locationId }
            .distinctUntilChanged()
            .flatMapSingle { locationRepository.getLocation(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.header.set(LocationDetailsHeader(it.name, it.address, it.lat, it.lng, it.id, emptyList(),
                    it.isFavourite, it.workingTime, it.isOpen247))
            }, { Timber.e(it) }))
    }

    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
        val request = if (makeFavourite) locationRepository.setFavourite(locationId) else locationRepository.removeFavourite(locationId)
        disposableManager.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe({
            viewModel.header.get()?.let { viewModel.header.set(it.copy(isFavourite = makeFavourite)) }
        }, { Timber.e(it) }))
    }

    override fun onNavigateClicked(lat: Double, lng: Double) {
        screenNavigator.goToGoogleNavigation(lat, lng)
    }

    override fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }
}

/**
 * Accepts a value and does nothing with it.
 */
fun ignore(any: Any?) = Unit
