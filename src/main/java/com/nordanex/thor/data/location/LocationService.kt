/*
 * Declares the location HTTP calls as a Retrofit interface. Each method returns a Single that
 * sends its request when subscribed and emits the one parsed body. The paths have no leading
 * slash, so they resolve under the configured base URL.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.schemes.LocationPhotoScheme
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.nordanex.thor.model.schemes.LocationScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.PoiItemScheme
import com.nordanex.thor.model.schemes.payment.TariffScheme
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationService {

    @GET("api/locations/{id}")
    fun getLocation(@Path("id") locationId: Long): Single<LocationsDetailsScheme>

    @GET("api/locations/{id}/photos")
    fun getLocationPhotos(@Path("id") locationId: Long): Single<List<LocationPhotoScheme>>

    /**
     * This call is paged: the caller picks the page and its size as query parameters.
     */
    @GET("api/locations/{id}/pois")
    fun getLocationPointsOfInterest(@Path("id") locationId: Long, @Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<PaginatedContentScheme<PoiItemScheme, Poi>>

    /**
     * Adding and removing a favourite share one path and differ only in the HTTP verb. The reply
     * is typed Any, so callers get no fields from it.
     */
    @POST("api/locations/{id}/favourite")
    fun setFavourite(@Path("id") locationId: Long): Single<Any>

    @DELETE("api/locations/{id}/favourite")
    fun removeFavourite(@Path("id") locationId: Long): Single<Any>

    /**
     * Retrofit repeats a list parameter once per element, so connectorTypes [2, 5] becomes
     * connectorTypes=2&connectorTypes=5, and an empty list adds nothing. A null minPower is left
     * out of the URL.
     */
    @GET("api/locations")
    fun getLocations(@Query("lat") lat: Double, @Query("lng") lng: Double, @Query("radius") radius: Float,
                     @Query("connectorTypes") connectorTypes: List<Int>, @Query("attributes") attributes: List<Int>,
                     @Query("minPower") minPower: Int?): Single<List<LocationScheme>>

    @GET("api/favourites")
    fun getFavouriteLocations(): Single<List<FavouriteLocationScheme>>

    /**
     * The location id is a String here, unlike the Long ids in the other calls.
     */
    @GET("api/locations/{id}/tariffs")
    fun getTariffs(@Path("id") locationId: String, @Query("chargePointId") chargePointId: Long, @Query("connectorId") connectorId: Long): Single<TariffScheme>
}
