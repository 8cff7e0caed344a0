/*
 * Detailed view of one location parsed from JSON keys named like its properties, including charge
 * points, working time and counts of EVSEs by state. A few getters give a lowercase or flattened
 * view of fields.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationDetails(
    val id: Long,
    val name: String,
    val address: Address,
    val isPrivate: Boolean?,
    val access: Access,
    val accessDescription: String,
    val ownerImage: String?,
    val owner: String?,
    val workingTime: List<LocationsDetailsScheme.WorkingTime>,
    val isOpen247: Boolean,
    val availableEvses: Int,
    val friendlyCode: String,
    val chargePoints: List<LocationsDetailsScheme.ChargePointScheme>,
    val initialPhoto: String?,
    val roamingActorId: Long?,
    val roamingPlatformId: Long?,
    val IsFavourite: Boolean,
    val authMethods: List<LocationDetailsHeader.LocationDetailsAuthType>,
    val departureTimeBehaviourType: LocationsDetailsScheme.DepartureTimeType,
    val faultyEvses: Int,
    val parkingOccupiedEvses: Int,
    val occupiedEvses: Int,
    val outOfWorkingTimeEvses: Int,
    val outOfCommunicationEvses: Int
) {

    /**
     * IsFavourite is capitalised because the property name is also its JSON key; this getter gives
     * the usual Kotlin name.
     */
    val isFavourite: Boolean
        get() = IsFavourite

    /**
     * Coordinates come from access and are null whenever the server sent no Lat or Lng.
     */
    val lat: Double?
        get() = access.lat

    val lng: Double?
        get() = access.lng
}
