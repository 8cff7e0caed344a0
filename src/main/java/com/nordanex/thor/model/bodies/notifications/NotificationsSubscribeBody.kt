/*
 * Carries a notification service id and token, which Moshi serializes under the keys
 * NotificationServiceId and TokenId.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSubscribeBody (

    @Json(name = "NotificationServiceId") val notificationServiceId: Int,
    @Json(name = "TokenId") val tokenId: String
)
