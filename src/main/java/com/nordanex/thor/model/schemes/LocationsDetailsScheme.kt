/*
 * Mirrors the location detail JSON. The top level holds the location with its address, access,
 * working hours, owner, roaming actor and evse counts. Charge points nest evses, evses nest
 * connectors, and connectors nest tariffs down to single prices. Only two classes here have
 * toModel: the top level, and WorkingTimeScheme, which it calls for each working time. Charge
 * points go to LocationDetails still as scheme objects, and connector tariffs reach
 * ConnectorRecyclerItem in the same scheme type. toModel also applies fallbacks, merges
 * authentication types and maps the departure behaviour, so it can throw on a malformed time.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ParkingStatusScheme
import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime

/**
 * Non-null fields without defaults, such as FriendlyCode, Address and the three authentication
 * lists, must be present in the JSON. IsFavourite falls back to false when absent, and
 * WorkingTime24_7, RoamingActor and DepartureTimeBehaviourType may be null.
 */
@JsonClass(generateAdapter = true)
data class LocationsDetailsScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyName") val friendlyName: String?,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "Address") val address: Address,
    @Json(name = "AccessType") val accessType: LocationsDetailsScheme.AccessTypeScheme,
    @Json(name = "Access") val access: Access,
    @Json(name = "PoiTypes") val poiTypes: List<PoiTypeScheme>,
    @Json(name = "WorkingTime") val workingTime: List<LocationsDetailsScheme.WorkingTimeScheme>,
    @Json(name = "WorkingTime24_7") val workingTime247: Boolean?,
    @Json(name = "ChargePoints") val chargePoints: List<LocationsDetailsScheme.ChargePointScheme>,
    @Json(name = "TotalEvses") val totalEvses: Int,
    @Json(name = "AvailableEvses") val availableEvses: Int,
    @Json(name = "InstanceReservationEnabled") val instanceReservationEnabled: Boolean,
    @Json(name = "ChargePointOwnerId") val chargePointOwnerId: Int,
    @Json(name = "ChargePointOwnerCompanyName") val chargePointOwnerCompanyName: String?,
    @Json(name = "ChargePointOwnerLogoImage") val chargePointOwnerLogoImage: String?,
    @Json(name = "DepartureTimeBehaviourType") val departureTimeBehaviourType: LocationsDetailsScheme.DepartureTimeBehaviourType?,
    @Json(name = "InitialLocationPhoto") val initialLocationPhoto: String?,
    @Json(name = "RoamingActor") val roamingActor: LocationsDetailsScheme.RoamingActor?,
    @Json(name = "IsFavourite") val isFavourite: Boolean = false,
    @Json(name = "AuthenticationTypesAC") val authTypeAC: List<LocationsDetailsScheme.AuthenticationType>,
    @Json(name = "AuthenticationTypesDC") val authTypeDC: List<LocationsDetailsScheme.AuthenticationType>,
    @Json(name = "AuthenticationTypesAny") val authTypeOmni: List<LocationsDetailsScheme.AuthenticationType>,
    @Json(name = "FaultyEvses") val faultyEvses: Int,
    @Json(name = "ParkingOccupiedEvses") val parkingOccupiedEvses: Int,
    @Json(name = "OccupiedEvses") val occupiedEvses: Int,
    @Json(name = "OutOfWorkingTimeEvses") val outOfWorkingTimeEvses: Int,
    @Json(name = "OutOfCommunicationEvses") val outOfCommunicationEvses: Int
) {

    // Builds LocationDetails positionally, so argument order must match its constructor. The name
    // falls back to friendlyCode: with friendlyName null and friendlyCode "L-12", the name is
    // "L-12". Authentication types from AC, DC and Any are joined in that order and deduplicated
    // by id, keeping the first occurrence. So AC [1 "A"] and DC [1 "B", 2 "C"] give [1 "A", 2
    // "C"], with ids widened to Long. Working times are parsed here, so a malformed time throws
    // from this call, not while reading.
    fun toModel() = LocationDetails(id, friendlyName ?: friendlyCode, address, accessType.isPrivate, access,
        accessType.title ?: "", chargePointOwnerLogoImage, chargePointOwnerCompanyName, workingTime.map { it.toModel() },
        workingTime247 ?: false, availableEvses, friendlyCode, chargePoints, initialLocationPhoto, roamingActor?.id,
        roamingActor?.roamingPlatform?.id, isFavourite,
        (authTypeAC + authTypeDC + authTypeOmni).distinctBy { it.id }
            .map { LocationDetailsHeader.LocationDetailsAuthType(it.id.toLong(), it.title) },
        DepartureTimeType.fromId(departureTimeBehaviourType?.id), faultyEvses, parkingOccupiedEvses, occupiedEvses,
        outOfWorkingTimeEvses, outOfCommunicationEvses)

    // isPrivate is passed on as read, possibly null, while a null title becomes an empty string in
    // toModel.
    @JsonClass(generateAdapter = true)
    data class AccessTypeScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String?,
        @Json(name = "IsPrivate") val isPrivate: Boolean?
    )

    @JsonClass(generateAdapter = true)
    data class AuthenticationType(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
    )

    // Passed to LocationDetails unconverted. chargePointIdentificationRequired is required, while
    // FloorLevel may be null.
    @JsonClass(generateAdapter = true)
    data class ChargePointScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String,
        @Json(name = "FloorLevel") val floorLevel: Int?,
        @Json(name = "ChargePointIdentificationRequired") val chargePointIdentificationRequired: Boolean,
        @Json(name = "Evses") val evses: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme>
    ) {

        // The flags with defaults (reservation management, parking sensor, barrier control) read
        // as false when absent. RemoteStartEnabled has no default and must be present.
        // ParkingStatus, ParkingSensorId and InstanceParkingSystemId stay null when missing.
        @JsonClass(generateAdapter = true)
        data class EvseScheme(
            @Json(name = "Id") val id: Long,
            @Json(name = "FriendlyCode") val friendlyCode: String,
            @Json(name = "NumPhases") val numPhases: Int,
            @Json(name = "LidLocking") val lidLocking: Boolean?,
            @Json(name = "MaxPower") val maxPower: Float?,
            @Json(name = "MaxCurrent") val maxCurrent: Int,
            @Json(name = "ReservationMgmEnabled") val reservationMgmEnabled: Boolean = false,
            @Json(name = "RemoteStartEnabled") val remoteStartEnabled: Boolean,
            @Json(name = "Connectors") val connectors: List<ChargePointScheme.EvseScheme.ConnectorScheme>,
            @Json(name = "ParkingSensorInstalled") val isParkingSensorInstalled: Boolean = false,
            @Json(name = "ParkingBarrierManagable") val hasControllableParkingBarrier: Boolean = false,
            @Json(name = "ParkingStatus") val parkingStatus: ParkingStatusScheme?,
            @Json(name = "ParkingSensorId") val parkingSensorId: String?,
            @Json(name = "InstanceParkingSystemId") val instanceParkingSystemId: Int?
        ) {

            /**
             * Type and Status are nested schemes. OutOfWorkingTime defaults to false, Tariffs may
             * be null or absent as a whole, and TariffComplexity stays an Int that this class does
             * not convert.
             */
            @JsonClass(generateAdapter = true)
            data class ConnectorScheme(
                @Json(name = "Id") val id: Long,
                @Json(name = "LocationId") val locationId: Long,
                @Json(name = "ProtocolConnectorCode") val protocolConnectorCode: String,
                @Json(name = "Type") val type: ConnectorTypesScheme,
                @Json(name = "Status") val status: ConnectorStatusScheme,
                @Json(name = "NumberOfPhases") val numberOfPhases: Int,
                @Json(name = "OutOfWorkingTime") val outOfWorkingTime: Boolean = false,
                @Json(name = "PaymentRequired") val paymentRequired: Boolean,
                @Json(name = "RatingIndex") val ratingIndex: Int,
                @Json(name = "Tariffs") val tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>?,
                @Json(name = "TariffComplexity") val tariffComplexity: Int?
            )

            /**
             * The JSON Id lands in apiId. Powers defaults to an empty list when absent, while
             * Complexity and TariffSummary are required.
             */
            @JsonClass(generateAdapter = true)
            data class ConnectorTariffScheme(
                @Json(name = "Id") val apiId: Long,
                @Json(name = "Title") val title: String,
                @Json(name = "Description") val description: String?,
                @Json(name = "ShortDescription") val shortDescription: String?,
                @Json(name = "Powers") val powers: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme> = emptyList(),
                @Json(name = "ShowTariffAppDescriptions") val showTariffAppDescription: Boolean,
                @Json(name = "LimitedWithPower") val limitedWithPower: Boolean,
                @Json(name = "Complexity") val complexity: Int,
                @Json(name = "TariffSummary") val tariffSummary: String
            ) {

                // Holds its own GeneralValid flag and a required list of time windows, each
                // carrying its own prices.
                @JsonClass(generateAdapter = true)
                data class ConnectorPowerScheme(
                    @Json(name = "GeneralValid") val generalValid: Boolean,
                    @Json(name = "Times") val times: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>
                ) {

                    /**
                     * Each month, weekday and hour bound may be null independently, while
                     * GeneralValid and Prices must be present.
                     */
                    @JsonClass(generateAdapter = true)
                    data class ConnectorTariffTimeScheme(
                        @Json(name = "MonthFrom") val monthFrom: Int?,
                        @Json(name = "MonthTo") val monthTo: Int?,
                        @Json(name = "WeekDayFrom") val weekDayFrom: Int?,
                        @Json(name = "WeekDayTo") val weekDayTo: Int?,
                        @Json(name = "HourFrom") val hourFrom: Int?,
                        @Json(name = "HourTo") val hourTo: Int?,
                        @Json(name = "GeneralValid") val generalValid: Boolean,
                        @Json(name = "Prices") val prices: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme>
                    ) {

                        /**
                         * Both fields are optional; its adapter leaves a missing key as null and
                         * builds the object regardless.
                         */
                        @JsonClass(generateAdapter = true)
                        data class ConnectorTariffPriceScheme(
                            @Json(name = "PricePerUnit") val pricePerUnit: Double?,
                            @Json(name = "Type") val type: ConnectorTarrifPriceTypeScheme?
                        ) {

                            /**
                             * Id and Title are required and Unit may be null.
                             */
                            @JsonClass(generateAdapter = true)
                            data class ConnectorTarrifPriceTypeScheme(
                                @Json(name = "Id") val id: Int,
                                @Json(name = "Title") val title: String,
                                @Json(name = "Unit") val unit: String?
                            )
                        }
                    }
                }
            }
        }
    }

    // Only the Id is used, when toModel maps it through DepartureTimeType.fromId.
    @JsonClass(generateAdapter = true)
    data class DepartureTimeBehaviourType(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
    )

    // Read for each evse's ParkingStatus; Id and Title are both required.
    @JsonClass(generateAdapter = true)
    data class ParkingStatusScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
    )

    // Every field but RoamingPlatform is nullable. toModel passes on only the actor id and the
    // platform id, both as nullable values because the whole actor may be null.
    @JsonClass(generateAdapter = true)
    data class RoamingActor(
        @Json(name = "Code") val code: String?,
        @Json(name = "Id") val id: Long?,
        @Json(name = "Title") val title: String?,
        @Json(name = "RoamingPlatform") val roamingPlatform: LocationsDetailsScheme.RoamingActor.RoamingPlatform
    ) {

        @JsonClass(generateAdapter = true)
        data class RoamingPlatform(
            @Json(name = "Id") val id: Long
        )
    }

    // Result of WorkingTimeScheme.toModel, with times parsed to LocalTime and the Id dropped.
    @JsonClass(generateAdapter = true)
    data class WorkingTime(
        val timeFrom: LocalTime,
        val timeTo: LocalTime,
        val weekDay: Int,
        val monthFrom: Int,
        val monthTo: Int
    )

    // Times arrive as strings and stay unparsed until toModel.
    @JsonClass(generateAdapter = true)
    data class WorkingTimeScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "TimeFrom") val timeFrom: String,
        @Json(name = "TimeTo") val timeTo: String,
        @Json(name = "WeekDay") val weekDay: Int,
        @Json(name = "MonthFrom") val monthFrom: Int,
        @Json(name = "MonthTo") val monthTo: Int
    ) {
        /**
         * LocalTime.parse expects ISO local time, so "08:30" or "08:30:15" parse but "8:30" throws
         * DateTimeParseException, which surfaces from LocationsDetailsScheme.toModel.
         */
        fun toModel() = WorkingTime(LocalTime.parse(timeFrom), LocalTime.parse(timeTo), weekDay, monthFrom, monthTo)
    }

    /**
     * Whether the charging screens offer a departure time; the Id of DepartureTimeBehaviourType is
     * the ordinal.
     */
    enum class DepartureTimeType(val timeVisible: Boolean) {
        /**
         * Entry order is the Id mapping: HIDDEN is 0 and VISIBLE is 1, so reordering or inserting
         * entries changes what incoming ids mean.
         */
        HIDDEN(false),
        VISIBLE(true);

        companion object {
            /**
             * A null id is read as 0 and yields HIDDEN. Any id outside 0..1, negatives included,
             * also falls back to HIDDEN through getOrElse: 1 gives VISIBLE, while 5 or -1 give
             * HIDDEN.
             */
            fun fromId(id: Int?) = values().getOrElse(id ?: 0) { HIDDEN }
        }
    }
}
