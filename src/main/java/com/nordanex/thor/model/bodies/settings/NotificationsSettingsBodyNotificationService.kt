/*
 * Wraps the single Id of a notification service, serialized under the JSON key Id.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSettingsBodyNotificationService(
    @Json(name = "Id")
    val id: Long
)
