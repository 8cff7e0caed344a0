/*
 * Describes one point of interest as it arrives in JSON and turns it into a Poi model through
 * toModel.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Poi
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiItemScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "LocationId") val locationId: Long?,
    @Json(name = "Type") val poiType: PoiTypeScheme,
    @Json(name = "Address") val address: Address,
    @Json(name = "Title") val title: String,
    @Json(name = "Image") val image: String?,
    @Json(name = "BusinessPartner") val businessPartner: BusinessPartnerScheme?,
    @Json(name = "Coordinates") val coordinates: Access,
    @Json(name = "Distance") val distance: Float,
    @Json(name = "Description") val description: String?,
    @Json(name = "PhoneNumber") val phoneNumber: String?,
    @Json(name = "WorkingTime") val workingTime: String?,
    @Json(name = "WebAddress") val webAddress: String?
) : SchemeConverter<Poi> {

  /**
   * The type is converted through its own toModel and the address is passed unchanged, while
   * locationId and businessPartner are left out. A LatLng is built only when both coordinates.lat
   * and coordinates.lng are non-null, so if either is missing the Poi gets a null position.
   */
  override fun toModel(): Poi = Poi(
      id,
      poiType.toModel(),
      title,
      image,
      address,
      phoneNumber,
      distance,
      workingTime,
      webAddress,
      coordinates.lat?.let { lat -> coordinates.lng?.let { lng -> LatLng(lat, lng) } },
      description
  )
}
