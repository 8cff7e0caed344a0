package com.nordanex.thor.screens.location

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * The first row of a location's details. workingTime and open247 come from LocationDetails.
 */
data class LocationDetailsHeader(
    val name: String,
    val address: Address,
    val lat: Double?,
    val lng: Double?,
    private val id: Long,
    val images: List<Image>,
    val isFavourite: Boolean,
    val workingTime: List<LocationsDetailsScheme.WorkingTime> = emptyList(),
    val open247: Boolean = false
) : RecyclerItem {

    val access = Access(lat, lng)

    /**
     * Today's opening ranges; WeekDay is read as ISO (1 is Monday).
     */
    val workingTimes: List<Pair<LocalTime, LocalTime>>
        get() = workingTime.filter { it.weekDay == LocalDate.now().dayOfWeek.value }
            .map { it.timeFrom to it.timeTo }

    fun isOpen247() = open247

    fun isOrWillBeOpenToday() = LocalTime.now().let { now -> workingTimes.any { now.isBefore(it.second) } }

    override fun getId() = id

    /**
     * LocationDetailsHeaderRendererV2.RENDER_KEY.
     */
    override fun renderKey(): String = "CurrentChargingLocationHeaderRenderer"

    /**
     * A way to authorise charging at the location (the server's AC, DC and any-current lists).
     */
    @JsonClass(generateAdapter = true)
    data class LocationDetailsAuthType(
        @Json(name = "Id") private val id: Long,
        @Json(name = "Title") val title: String
    ) : RecyclerItem {

        override fun getId() = id

        override fun renderKey(): String = "LocationDetailsAuthType"
    }
}
