package com.nordanex.thor.data.location

import com.nordanex.thor.model.Image
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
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
    fun getLocation(locationId: Long): Single<LocationDetails> =
        service.getLocation(locationId).map { it.toModel() }.subscribeOn(scheduler)

    fun getLocationPhotos(locationId: Long): Single<List<Image>> =
        service.getLocationPhotos(locationId).map { photos -> photos.map { it.toModel() } }.subscribeOn(scheduler)

    fun getLocationPointsOfInterest(locationId: Long, pageSize: Int, page: Int): Single<PaginatedContent<Poi>> =
        service.getLocationPointsOfInterest(locationId, pageSize, page).map { it.toModel() }.subscribeOn(scheduler)

    fun setFavourite(locationId: Long): Single<Any> = service.setFavourite(locationId).subscribeOn(scheduler)

    fun removeFavourite(locationId: Long): Single<Any> = service.removeFavourite(locationId).subscribeOn(scheduler)

    fun getLocations(lat: Double, lng: Double, radius: Float): Single<List<Location>> =
        service.getLocations(lat, lng, radius).map { locations -> locations.map { it.toModel() } }.subscribeOn(scheduler)

    fun getFavouriteLocations(): Single<List<Location>> =
        service.getFavouriteLocations().map { locations -> locations.map { it.toModel() } }.subscribeOn(scheduler)
}
