/*
 * Wire form of a ticket's location, with a required FriendlyName and a nested Address; toModel
 * copies both into TicketLocation unchanged.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.support.TicketLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketDetailsLocationScheme(
    @Json(name = "FriendlyName") val friendlyName: String,
    @Json(name = "Address") val address: Address
) {
    fun toModel() = TicketLocation(friendlyName, address)
}
