package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One notification setting of the user, with the services it covers.
 */
@JsonClass(generateAdapter = true)
data class NotificationsSettingsItemScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Enabled") val enabled: Boolean,
    @Json(name = "Services") val services: List<Service>
)
