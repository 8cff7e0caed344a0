package com.nordanex.thor.model

import com.google.android.gms.maps.model.LatLng
import com.kokaba.poweradapter.item.RecyclerItem

/**
 * A point of interest near a location. position is null when the server gave no coordinates.
 */
data class Poi(
    private val id: Long,
    val type: PoiType,
    val title: String,
    val image: String?,
    val address: Address,
    val phoneNumber: String?,
    val distance: Float,
    val workingTime: String?,
    val webAddress: String?,
    val position: LatLng?,
    val description: String?
) : RecyclerItem {

    override fun getId() = id

    override fun renderKey(): String = "Poi"
}
