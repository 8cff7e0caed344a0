/*
 * Models one notification setting as a JSON body: an enabled flag, an id and an optional nested
 * service, with a factory that takes plain ids.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSettingsBody(
    @Json(name = "Enabled")
    val enabled: Boolean,
    @Json(name = "Id")
    val id: Long,
    @Json(name = "NotificationService")
    val notificationService: NotificationsSettingsBodyNotificationService?
) {

    companion object {
        fun create(
            id: Long,
            serviceId: Long?,
            enabled: Boolean
        ): NotificationsSettingsBody {
            // A null serviceId leaves the nested service null, while create(3, 7, true) nests a
            // service whose Id is 7.
            val notificationsService = if (serviceId == null) null
            else NotificationsSettingsBodyNotificationService(serviceId)
            return NotificationsSettingsBody(
                enabled = enabled,
                id = id,
                notificationService = notificationsService
            )
        }
    }

}
