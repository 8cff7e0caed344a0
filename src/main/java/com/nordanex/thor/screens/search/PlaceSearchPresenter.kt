/*
 * Turns typed queries into a place list through one relay. Each query sets loading, and switchMap
 * drops any earlier unfinished lookup. The result, or an empty list on failure, reaches the data
 * source on the main thread. Clicking a place fetches its coordinates with the same session token,
 * hands them to the shared locations view model and pops the screen.
 */
package com.nordanex.thor.screens.search

import com.nordanex.thor.data.places.PlacesRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Place
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.jakewharton.rxrelay2.PublishRelay
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Lists the places matching the typed text, preferring those in the map's visible area, or the
 * past searches while the text is empty. A chosen place centres the map and closes the search.
 */
@ScreenScope
class PlaceSearchPresenter @Inject constructor(
        private val placesRepository: PlacesRepository,
        private val dataSource: RecyclerDataSource,
        private val viewModel: SearchViewModel,
        private val locationsViewModel: LocationsViewModel,
        private val screenNavigator: ScreenNavigator,
        @ForScreen private val disposables: DisposableManager
) {
    /**
     * Created once per presenter and sent with every prediction request and with the coordinate
     * lookup, so all of one screen's requests share it.
     */
    private val sessionToken = placesRepository.createSessionToken()
    private val queries = PublishRelay.create<String>()

    init {
        disposables += queries
                .doOnNext { viewModel.loadingUpdated().accept(true) }
                .switchMap { query ->
                    if (query.isEmpty()) {
                        placesRepository.getPastSearches().toObservable()
                    } else {
                        // take(1) uses the map bounds as they stand when the query arrives and
                        // ignores later changes. Absent bounds fall back to WORLD.
                        locationsViewModel.bounds().take(1).switchMap {
                            placesRepository.getPlacesPredictions(query, it.toNullable() ?: WORLD, sessionToken)
                        }
                    }.onErrorReturn {
                        Timber.e(it)
                        emptyList()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.loadingUpdated().accept(false)
                    dataSource.setData(it)
                }
    }

    fun onSearchTextChanged(query: String) {
        queries.accept(query)
    }

    fun onPlaceClicked(place: Place) {
        viewModel.loadingUpdated().accept(true)
        disposables += placesRepository.getPlaceCoordinates(place, sessionToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.loadingUpdated().accept(false)
                    locationsViewModel.searchLocationUpdated().accept(it.latLng)
                    screenNavigator.pop()
                }, {
                    Timber.e(it)
                    // On failure only loading is cleared; the screen stays open.
                    viewModel.loadingUpdated().accept(false)
                })
    }

    companion object {
        /** The search area before the map has shown any. */
        private val WORLD = LatLngBounds(LatLng(-90.0, -180.0), LatLng(90.0, 180.0 - Math.ulp(180.0)))
    }
}
