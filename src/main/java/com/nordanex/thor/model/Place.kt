/*
 * An address record, read from JSON, that also serves as a RecyclerItem.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Place(
    val placeId: Long,
    val googlePlaceId: String,
    val address: String,
    val addressDetail: String
) : RecyclerItem {
  override fun getId(): Long {
    // The id is the hash of googlePlaceId widened to Long, not placeId.
    return googlePlaceId.hashCode().toLong()
  }

  override fun renderKey(): String {
    return "Place"
  }
}
