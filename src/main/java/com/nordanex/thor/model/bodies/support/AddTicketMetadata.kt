package com.nordanex.thor.model.bodies.support

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * What a new ticket is about: the location and the charging session, when known.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AddTicketMetadata(
    @Json(name = "LocationDerId") val locationDerId: Long?,
    @Json(name = "ChargingSessionId") val chargingSessionId: Long?
) : Parcelable
