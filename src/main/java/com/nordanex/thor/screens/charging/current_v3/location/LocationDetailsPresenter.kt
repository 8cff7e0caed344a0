/*
 * Shows the location of the first current charging session and lets the user toggle it as a
 * favourite. The constructor subscribes to the session stream, and each new location id loads the
 * location and its photos together. The header built from them is stored in the view model and set
 * as the list's only item. A favourite click calls the repository and, on success, redraws the
 * stored header with the new flag. Navigate and POI clicks go straight to the navigator.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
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
    private val dataSource: RecyclerDataSource,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) : LocationHeaderRendererListener {

    init {
        // Subscribing in init runs once per screen scope, and the screen's DisposableManager owns
        // the subscription.
        disposableManager.add(onlineDataService.currentChargingSessions()
            .filter { it.isNotEmpty() }
            .map { it.first().locationId }
            .distinctUntilChanged()
            .flatMapSingle { Single.zip(locationRepository.getLocation(it), locationRepository.getLocationPhotos(it),
                BiFunction { location: LocationDetails, images: List<Image> -> location to images }) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (it, images) ->
                show(LocationDetailsHeader(it.name, it.address, it.lat, it.lng, it.id, images,
                    it.isFavourite, it.workingTime, it.isOpen247))
            }, { Timber.e(it) }))
    }

    private fun show(header: LocationDetailsHeader) {
        // The view model keeps the header so that a favourite toggle can copy it without
        // reloading.
        viewModel.header.set(header)
        dataSource.setData(listOf(header))
    }

    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
        val request = if (makeFavourite) locationRepository.setFavourite(locationId) else locationRepository.removeFavourite(locationId)
        disposableManager.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // If no header has been shown yet, success changes nothing. Otherwise the copy takes
            // makeFavourite as sent; for example, a true request re-renders with isFavourite =
            // true.
            viewModel.header.get()?.let { show(it.copy(isFavourite = makeFavourite)) }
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
