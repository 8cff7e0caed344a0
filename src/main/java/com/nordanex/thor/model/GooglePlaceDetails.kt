/*
 * Holds a place's position as a LatLng and an optional LatLngBounds viewport that may be null.
 */
package com.nordanex.thor.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePlaceDetails(
        val latLng: LatLng,
        val viewport: LatLngBounds?
)
