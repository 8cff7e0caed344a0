package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Poi

/**
 * Taps on a location's header and points-of-interest rows.
 */
interface LocationHeaderRendererListener {

    fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long)

    fun onNavigateClicked(lat: Double, lng: Double)

    fun onPoiClicked(poi: Poi)
}
