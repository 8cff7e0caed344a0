/*
 * Adapts a location to the map clustering library's ClusterItem, so clusters read position, title
 * and snippet straight from its fields.
 */
package com.nordanex.thor.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.schemes.FavouriteLocationScheme

/**
 * A location as a map pin or a list row. A location without coordinates is placed at 0, 0.
 */
data class Location(
    val id: Long,
    val name: String,
    val code: String,
    val address: Address,
    val access: Access,
    val status: LocationStatus,
    val availableEvses: Int,
    val type: ChargerType,
    val favouriteSource: FavouriteLocationScheme.FavouriteSource? = null
) : ClusterItem {

    /**
     * Returns access itself, an Access, not a LatLng.
     */
    val geoLatLng: Access
        get() = access

    val chargerType: ChargerType
        get() = type

    /**
     * Each missing coordinate falls back to 0.0 on its own, so Access(54.7, null) is pinned at
     * 54.7, 0.0.
     */
    override fun getPosition() = LatLng(access.lat ?: 0.0, access.lng ?: 0.0)

    override fun getTitle() = name

    override fun getSnippet() = address.simplified
}
