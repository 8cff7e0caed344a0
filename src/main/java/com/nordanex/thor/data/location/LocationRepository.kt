/*
 * Reads locations, photos, points of interest, favourites and tariffs through LocationService,
 * maps wire schemes to app models with toModel and subscribes on the network scheduler; it keeps
 * no state. getConnectorRecyclerItems builds on getLocation and flattens one location's charge
 * points, EVSEs and connectors into rows. getLocations splits the filter list by type into the
 * service's arguments. For example, CONNECTOR_TYPE a, CONNECTOR_TYPE b and MIN_POWER 22 give
 * connector values [a, b], an empty attribute list and 22. Only the first MIN_POWER filter counts,
 * and without one the value is null.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.database.filters.ChargerFilter
import com.nordanex.thor.database.filters.FilterTypeEnum
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.schemes.payment.TariffScheme
import com.nordanex.thor.model.recycler_items.BarrierStatus
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class LocationRepository @Inject constructor(
    private val service: LocationService,
    @Named("network_scheduler") private val scheduler: Scheduler
) {
    /**
     * Row example for getConnectorRecyclerItems, which maps this result: two charge points with
     * one EVSE each, holding two and one connectors, give three rows, ordered by charge point,
     * then EVSE, then connector. A barrier is read only when hasControllableParkingBarrier is set.
     * A null parking status counts as 0, and an id outside BarrierStatus's range gives NoBarrier;
     * tariffComplexity falls back to SIMPLE the same way.
     */
    fun getLocation(locationId: Long): Single<LocationDetails> =
        service.getLocation(locationId).map { it.toModel() }.subscribeOn(scheduler)

    /**
     * One row per connector of the location's charge points. Plug and charge is a charge point that
     * needs no identification; a barrier's state is the parking status's Id as BarrierStatus's
     * ordinal.
     */
    fun getConnectorRecyclerItems(locationId: Long, chargerType: ChargerType, force: Boolean): Single<List<ConnectorRecyclerItem>> =
        getLocation(locationId).map { location ->
            location.chargePoints.flatMap { chargePoint ->
                chargePoint.evses.flatMap { evse ->
                    evse.connectors.map { connector ->
                        ConnectorRecyclerItem(evse.friendlyCode, chargePoint.id, connector.paymentRequired, connector.id,
                            !chargePoint.chargePointIdentificationRequired, location.roamingActorId, location.roamingPlatformId,
                            location.id, evse.id, connector.type.toModel(), null, ConnectorStatus.fromId(connector.status.id),
                            evse.remoteStartEnabled, evse.reservationMgmEnabled, evse.maxPower, chargePoint.friendlyCode,
                            evse.friendlyCode,
                            if (evse.hasControllableParkingBarrier) BarrierStatus.values().getOrElse(evse.parkingStatus?.id ?: 0) { BarrierStatus.NoBarrier }
                            else BarrierStatus.NoBarrier,
                            connector.tariffs, TariffComplexityEnum.values().getOrElse(connector.tariffComplexity ?: 0) { TariffComplexityEnum.SIMPLE },
                            evse.parkingSensorId, evse.instanceParkingSystemId)
                    }
                }
            }
        }

    /**
     * Each photo is mapped to an Image one by one, keeping the server's order.
     */
    fun getLocationPhotos(locationId: Long): Single<List<Image>> =
        service.getLocationPhotos(locationId).map { photos -> photos.map { it.toModel() } }.subscribeOn(scheduler)

    fun getLocationPointsOfInterest(locationId: Long, pageSize: Int, page: Int): Single<PaginatedContent<Poi>> =
        service.getLocationPointsOfInterest(locationId, pageSize, page).map { it.toModel() }.subscribeOn(scheduler)

    /**
     * Both favourite calls forward the untyped reply without mapping.
     */
    fun setFavourite(locationId: Long): Single<Any> = service.setFavourite(locationId).subscribeOn(scheduler)

    fun removeFavourite(locationId: Long): Single<Any> = service.removeFavourite(locationId).subscribeOn(scheduler)

    /**
     * Only the locations that have one of the chosen connector types, every chosen attribute and
     * the minimum power.
     */
    fun getLocations(lat: Double, lng: Double, radius: Float, filters: List<ChargerFilter>): Single<List<Location>> =
        service.getLocations(lat, lng, radius,
            filters.filter { it.filterType == FilterTypeEnum.CONNECTOR_TYPE }.map { it.filterValue },
            filters.filter { it.filterType == FilterTypeEnum.CHARGER_ATTRIBUTE }.map { it.filterValue },
            filters.find { it.filterType == FilterTypeEnum.MIN_POWER }?.filterValue).map { locations -> locations.map { it.toModel() } }.subscribeOn(scheduler)

    fun getFavouriteLocations(): Single<List<Location>> =
        service.getFavouriteLocations().map { locations -> locations.map { it.toModel() } }.subscribeOn(scheduler)

    /**
     * Returns TariffScheme as the service parses it, with no toModel step, and takes locationId as
     * a String, unlike the other calls.
     */
    fun getTariffs(locationId: String, chargePointId: Long, connectorId: Long): Single<TariffScheme> =
        service.getTariffs(locationId, chargePointId, connectorId).subscribeOn(scheduler)
}
