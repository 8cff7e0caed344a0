/*
 * Turns Places SDK results and stored rows into app model objects. Predictions become Place
 * values, place details become GooglePlaceDetails, and database entities become Place through
 * getPlace. PlacesRepository sets the scheduler and writes the database.
 */
package com.nordanex.thor.data.places

import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.model.GooglePlaceDetails
import com.nordanex.thor.model.Place
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class PlacesRequester @Inject constructor(private val placesService: PlacesService,
                                          private val appDatabase: AppDatabase) {

    fun getPlacesPredictions(query: String, latLngBounds: RectangularBounds, sessionToken: AutocompleteSessionToken): Observable<List<Place>> {
        // Each Place id is the prediction's index in this response, so ids restart at 0 for every
        // query. A missing placeId becomes an empty string, and the primary and secondary text are
        // read without styling.
        return placesService.getPlacesPredictions(query, latLngBounds, sessionToken)
                .toObservable()
                .map { response ->
                    response.autocompletePredictions.mapIndexed { index, autocompletePrediction ->
                        Place(index.toLong(),
                                autocompletePrediction.placeId ?: "",
                                autocompletePrediction.getPrimaryText(null).toString(),
                                autocompletePrediction.getSecondaryText(null).toString())
                    }
                }
    }

    fun getPlaceCoordinates(googlePlaceId: String, sessionToken: AutocompleteSessionToken): Single<GooglePlaceDetails> {
        // latLng is asserted non-null, so a place without coordinates throws inside map and the
        // Single signals an error. The viewport passes through unchanged.
        return placesService.getPlace(googlePlaceId, sessionToken)
                .map { GooglePlaceDetails(it.place.latLng!!, it.place.viewport) }
    }

    fun getPastSearches(): Single<List<Place>> {
        // Emits the stored places once, mapped to Place in the order the DAO returns them.
        return appDatabase.placeDao().getPlaces()
                .map { places -> places.map { it.getPlace() }.toList() }
    }
}
