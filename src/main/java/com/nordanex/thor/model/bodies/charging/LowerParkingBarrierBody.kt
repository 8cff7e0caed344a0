/*
 * Holds a parking sensor id and a parking system instance.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LowerParkingBarrierBody(
    val parkingSensorId: String,
    val instanceParkingSystemId: Int
)
