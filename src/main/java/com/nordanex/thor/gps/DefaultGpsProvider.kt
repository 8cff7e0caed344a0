/*
 * Supplies one device location for the activity. It asks for fine location permission first and
 * uses the last known fix when permission is granted. Any path that cannot produce a fix,
 * including a denied or failed permission request, ends in the default location from the instance
 * data repository.
 */
package com.nordanex.thor.gps

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ActivityScope
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import javax.inject.Inject
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import timber.log.Timber

@ActivityScope
class DefaultGpsProvider @Inject constructor(
    rxPermissions: RxPermissions,
    private val locProvider: ReactiveLocationProvider,
    private val instanceDataRepo: InstanceDataRepository
) : GpsProvider(rxPermissions) {

    // Falls back to the instance's default location when permission is denied
    // or no last known location is available.
    @SuppressLint("MissingPermission")
    override fun getLocation(): Single<Location> {
        // firstOrError takes only the first permission result; a failed request is mapped to
        // false, so it follows the denied path.
        return rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
            .firstOrError()
            .onErrorReturnItem(false)
            .flatMap {
                when (it) {
                    true -> locProvider.lastKnownLocation
                        .firstOrError()
                        .onErrorResumeNext {
                            instanceDataRepo.getInstanceData()
                                .doOnError {
                                    // This only logs; the error still propagates to the
                                    // subscriber, which then gets no location.
                                    Timber.e("Error getting instance data!")
                                    Timber.e(it)
                                }
                                .map { it.defaultLcoation }
                        }

                    false -> {
                        instanceDataRepo.getInstanceData()
                            .doOnError {
                                Timber.e("Error getting instance data!")
                                Timber.e(it)
                            }
                            .map { it.defaultLcoation }
                    }
                }
            }
    }

}
