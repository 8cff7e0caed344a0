package com.nordanex.thor.model.recycler_items

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.schemes.FavouriteLocationScheme

/**
 * A row of the locations list; distances are in metres, null when a position is unknown.
 */
data class LocationRecyclerItem(
    private val id: Long,
    val name: String,
    val address: String,
    val distanceFromUser: Float?,
    val distance: Float?,
    val status: LocationStatus,
    val availableEvses: Int,
    val chargerType: ChargerType,
    val favouriteSource: FavouriteLocationScheme.FavouriteSource? = null,
    val isFavourite: Boolean = false,
    val locationId: Long = id
) : RecyclerItem {

    override fun getId() = id

    override fun renderKey(): String = "LocationRecyclerItem"
}
