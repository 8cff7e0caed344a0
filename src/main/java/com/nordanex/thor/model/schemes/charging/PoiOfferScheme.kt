/*
 * Holds one offer as received in JSON, with its Poi entries and a Link that defaults to an empty
 * string when the key is absent. toModel keeps only id, image, title and link.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.charging.PoiOffer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiOfferScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Image")
    val image: String?,
    @Json(name = "ImageFileId")
    val imageFileId: Int?,
    @Json(name = "Pois")
    val pois: List<Poi>,
    @Json(name = "Title")
    val title: String,
    @Json(name = "ValidFrom")
    val validFrom: String,
    @Json(name = "Link")
    val link: String = ""
) {
    fun toModel() = PoiOffer(id, image, title, link)
}
