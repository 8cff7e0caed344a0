/*
 * Holds one favourite charging location as read from JSON keys such as Id and FavouritesSource.
 * toModel converts it into the Location model and maps the raw source string through
 * FavouriteSource.fromValue.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavouriteLocationScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String,
        @Json(name = "FriendlyName") val friendlyName: String?,
        @Json(name = "AvailableEvses") val availableEvses: Int,
        @Json(name = "Address") val address: Address,
        @Json(name = "Access") val access: Access,
        @Json(name = "LastSessionStarted") val lastSessionStarted: String,
        @Json(name = "NumberOfSessionsInRunningYear") val numberOfSessionsInRunningYear: Int?,
        @Json(name = "FavouritesSource") val favouriteSource: String) {

    /**
     * name falls back to an empty string when FriendlyName is null, and type is always LOCAL.
     * status is AVAILABLE only when availableEvses is above zero, so a count of 0 or a negative
     * count yields NO_COMMUNICATION.
     */
    fun toModel(): Location = Location(
            id = id,
            name = friendlyName ?: "",
            code = friendlyCode,
            address = address,
            access = access,
            status = if (availableEvses > 0) LocationStatus.AVAILABLE else LocationStatus.NO_COMMUNICATION,
            availableEvses = availableEvses,
            type = ChargerType.LOCAL,
            favouriteSource = FavouriteSource.fromValue(favouriteSource))

    enum class FavouriteSource(val key: String, val priority: Int) {
        MANUALLY_ADDED(key = "MANUALYADDED", priority = 2),
        MOSTLY_USED_PUBLIC(key = "MOSTLYUSEDPUBLIC", priority = 1),
        PRIVATE(key = "PRIVATE", priority = 0),
        UNKNOWN(key = "UNKNOWN", priority = 3);

        companion object {
            /**
             * Does a linear, case-sensitive scan over the keys. Any string that matches none of
             * them, such as lower-case "private", maps to UNKNOWN, the same result as the key
             * UNKNOWN itself.
             */
            fun fromValue(key: String): FavouriteSource {
                for (source in values()) {
                    if (source.key == key) {
                        return source
                    }
                }
                return UNKNOWN
            }
        }
    }
}
