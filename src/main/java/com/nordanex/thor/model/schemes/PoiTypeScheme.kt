/*
 * Holds a POI type read from the JSON keys Id and Title. toModel drops the title and shifts the id
 * down by one: id 3 becomes PoiTypeEnum.fromOrdinal(2).
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.enums.PoiTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiTypeScheme(
  @Json(name = "Id") val id: Int,
  @Json(name = "Title") val name: String
) {
  fun toModel() = PoiType(id, PoiTypeEnum.fromOrdinal(id - 1))
}
