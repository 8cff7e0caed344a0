/*
 * Carries the service id and token for unsubscribing, under the same JSON keys as subscribing.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsUnsubscribeBody (

   @Json(name = "NotificationServiceId") val service: Int,
   @Json(name = "TokenId") val token: String
)
