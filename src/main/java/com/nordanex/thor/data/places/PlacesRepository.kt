/*
 * Fronts PlacesRequester for place search and subscribes its work on the injected network
 * scheduler. Predictions are fetched for each query inside a viewport. Resolving a chosen place's
 * coordinates also records that place in the local database. Past searches are read back and
 * trimmed to the first five. createSessionToken supplies the token that the prediction and
 * coordinate calls take.
 */
package com.nordanex.thor.data.places

import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.search.PlaceEntity
import com.nordanex.thor.model.GooglePlaceDetails
import com.nordanex.thor.model.Place
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class PlacesRepository @Inject constructor(private val placesRequester: PlacesRequester,
                                           private val appDatabase: AppDatabase,
                                           @param:Named("network_scheduler") private val scheduler: Scheduler) {

    fun getPlacesPredictions(query: String, latLngBounds: LatLngBounds, sessionToken: AutocompleteSessionToken): Observable<List<Place>> {
        // An empty query emits one empty list and sends no request.
        return if(query.isEmpty()) {
            Observable.just(emptyList())
        } else {
            // The requester takes RectangularBounds rather than the map's LatLngBounds, so the
            // viewport is converted here.
            val rectangleBounds = RectangularBounds.newInstance(latLngBounds)
            placesRequester.getPlacesPredictions(query, rectangleBounds, sessionToken)
                    .subscribeOn(scheduler)
        }
    }

    /**
     * observeOn moves the database insert in doOnSuccess onto the scheduler, whatever thread the
     * details arrive on. The place is stored only after its details load, so a failed lookup is
     * never saved.
     */
    fun getPlaceCoordinates(place: Place, sessionToken: AutocompleteSessionToken): Single<GooglePlaceDetails> {
        return placesRequester.getPlaceCoordinates(place.googlePlaceId, sessionToken)
                .observeOn(scheduler)
                .doOnSuccess { appDatabase.placeDao().addPlace(PlaceEntity.fromPlace(place)) }
                .subscribeOn(scheduler)
    }

    fun createSessionToken(): AutocompleteSessionToken {
        return AutocompleteSessionToken.newInstance()
    }

    /**
     * Emits every stored place and deletes from the database all entries after the first five, in
     * the order the requester returns them. For example, with 8 stored, 8 are emitted and 3 are
     * deleted, so the trim only shows on the next call.
     */
    fun getPastSearches(): Single<List<Place>> {
        return placesRequester.getPastSearches()
                .doOnSuccess {
                    // Do the cleanup whenever past searches are requested
                    for(place in it.drop(5)) {
                        appDatabase.placeDao().deletePlace(place.googlePlaceId)
                    }
                }
                .subscribeOn(scheduler)
    }
}
