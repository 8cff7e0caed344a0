/*
 * Carries one location as decoded from JSON and converts it into a Location model through toModel,
 * which fills in an empty name when none is given, maps the numeric status onto LocationStatus and
 * picks the charger type.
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
data class LocationScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyName") val friendlyName: String?,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "Address") val address: Address,
    @Json(name = "AvailableEvses") val availableEvses: Int,
    @Json(name = "GeoCoordinates") val geolatLng: Access,
    @Json(name = "Status") val status: Int,
    @Json(name = "IsPrivate") val isPrivate: Boolean?,
    @Json(name = "Type") val chargerType: Int
) {
    fun toModel(): Location {
        val name = friendlyName ?: ""
        // Status is matched by enum position, so a value outside the ordinal range, such as -1,
        // falls back to NO_COMMUNICATION.
        val locStatus = LocationStatus.values().find { it.ordinal == status } ?: LocationStatus.NO_COMMUNICATION
        // Private locations are mapped to a dedicated charger type
        val type = ChargerType.fromValue(if (isPrivate == true) Int.MAX_VALUE else chargerType)

        return Location(id, name, friendlyCode, address, geolatLng, locStatus, availableEvses, type)
    }
}
