/*
 * Holds one POI offer; image may be null, but title and link may not.
 */
package com.nordanex.thor.model.charging

data class PoiOffer(val id: Int, val image: String?, val title: String, val link: String)
