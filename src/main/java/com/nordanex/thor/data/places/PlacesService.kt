/*
 * Wraps the Google Places SDK's task-based calls in RxJava Singles for autocomplete predictions
 * and place lookups. Each public method builds a fresh client from appContext and sends its
 * request at call time. It then returns a Single whose listeners turn the task's success or
 * failure into one emission or one error. Both methods pass results through onSuccess, which
 * rejects null. Passing the same AutocompleteSessionToken to getPlacesPredictions and then to
 * getPlace for the chosen id ties the two calls together.
 */
package com.nordanex.thor.data.places

import android.content.Context
import com.nordanex.thor.di.ActivityScope
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Named
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@ActivityScope
class PlacesService @Inject constructor(
    @Named("network_scheduler")
    private val scheduler: Scheduler,
    private val reactiveLocationProvider: ReactiveLocationProvider,
    private val appContext: Context
) {

    /**
     * The bounds bias results toward that rectangle but do not exclude places outside it.
     */
    fun getPlacesPredictions(query: String, bounds: RectangularBounds, sessionToken: AutocompleteSessionToken): Single<FindAutocompletePredictionsResponse> {
        val placesClient = Places.createClient(appContext)
        val predictionsTask = placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
            .setLocationBias(bounds)
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build())
        // The request is already in flight here; subscribing only attaches the listeners that
        // forward its outcome.
        return Single.create<FindAutocompletePredictionsResponse> { emitter ->
            predictionsTask.addOnSuccessListener { onSuccess(it, emitter) }
            predictionsTask.addOnFailureListener { emitter.onError(it) }
        }
    }

    /**
     * A Single can't emit null, so a null task result becomes an error instead.
     */
    private fun <T> onSuccess(item: T?, emitter: SingleEmitter<T>) {
        if (item == null)
            emitter.onError(Throwable("No item to emmit"))
        else
            emitter.onSuccess(item)
    }

    fun getPlace(placeId: String, sessionToken: AutocompleteSessionToken): Single<FetchPlaceResponse> {
        val placesClient = Places.createClient(appContext)
        // Only ID, VIEWPORT and LAT_LNG are requested, so the returned Place carries just those
        // fields.
        val placeTask = placesClient.fetchPlace(
            FetchPlaceRequest.builder(
                placeId, listOf(
                    Place.Field.ID,
                    Place.Field.VIEWPORT,
                    Place.Field.LAT_LNG
                )
            )
                .setSessionToken(sessionToken)
                .build()
        )
        return Single.create<FetchPlaceResponse> { emitter ->
            placeTask.addOnSuccessListener { onSuccess(it, emitter) }
            placeTask.addOnFailureListener { emitter.onError(it) }
        }
    }
}
