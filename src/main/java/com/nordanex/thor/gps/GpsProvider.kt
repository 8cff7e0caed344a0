package com.nordanex.thor.gps

import android.location.Location
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single

/**
 * Where the user is, once the location permission is settled.
 */
abstract class GpsProvider(protected val rxPermissions: RxPermissions) {
    abstract fun getLocation(): Single<Location>
}
