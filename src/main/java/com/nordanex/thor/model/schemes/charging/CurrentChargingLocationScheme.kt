/*
 * Describes a charging location decoded from JSON. All seven fields are non-null, so any missing
 * or null key fails decoding. Address and Access are nested objects, and Id here is a Long.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingLocationScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "FriendlyName") val friendlyName: String,
    @Json(name = "IsFavouriteLocation") val isFavouriteLocation: Boolean,
    @Json(name = "AvailableEvses") val availableEvses: Int,
    @Json(name = "Address") val address: Address,
    @Json(name = "Access") val access: Access
)
