package com.nordanex.thor.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.kokaba.poweradapter.item.RecyclerItem
import kotlinx.parcelize.Parcelize

/**
 * A point of interest near a location. position is null when the server gave no coordinates.
 */
@Parcelize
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
) : RecyclerItem, Parcelable {

    override fun getId() = id

    override fun renderKey(): String = "Poi"
}
