/*
 * Stores a Place as a Room row in the places table, one row per googlePlaceId, and converts rows
 * back to Place.
 */
package com.nordanex.thor.database.search

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordanex.thor.model.Place

@Entity(tableName = "places")
data class PlaceEntity(
    @PrimaryKey()
    val googlePlaceId: String,
    val placeId: Long,
    val inserted: Long,
    val address: String,
    val addressDetail: String
) {
    companion object {
        fun fromPlace(place: Place): PlaceEntity {
            // inserted is set to wall-clock millis at conversion time and is dropped again by
            // getPlace.
            return PlaceEntity(
                place.googlePlaceId,
                place.placeId,
                System.currentTimeMillis(),
                place.address,
                place.addressDetail
            )
        }
    }

    fun getPlace(): Place {
        return Place(placeId, googlePlaceId, address, addressDetail)
    }
}
