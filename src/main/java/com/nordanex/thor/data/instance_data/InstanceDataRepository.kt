/*
 * Supplies the app's instance data by trying a session cache first and, if that yields nothing, a
 * delayed fallback read through the persistent Room cache. Construction runs onInit, which builds
 * the session cache, watches authentication and starts an early load that fills currency.
 * getInstanceData chains the session source and the fallback, keeps the first value and saves its
 * search radius to settings. Authentication changes and invalidateCache set cacheValidRelay to
 * false, and a successful session load sets it back to true. service must be assigned in onInit
 * before any getInstanceData call.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.user.SessionCacheService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.cache.RoomCacheService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.toRxOperationResult
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import timber.log.Timber

/**
 * Repository used to manage instance data requests
 * @param instanceDataRequesterProvider Provider of the instance data requester
 * @param authRepository Repository used for tracking user authentication
 * @param settings Shared preferences
 */
@Singleton
class InstanceDataRepository @Inject constructor(
    internal val cacheService: RoomCacheService,
    internal val instanceDataRequesterProvider: Provider<InstanceDataRequester>,
    private val authRepository: Provider<AuthRepository>,
    private val userRepository: UserRepository,
    private val settings: SettingsPreferences,
    private val localisationService: LocalisationService,
    @Named("network_scheduler") private val scheduler: Scheduler
) {

    companion object {
        const val INSTANCE_DATA_KEY = "instanceDataKey"
    }

    /**
     * Assigned only in onInit; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var service: SessionCacheService<RxOperationResult<InstanceData>>

    /**
     * Starts true and is passed into the session cache as its validity signal.
     */
    private val cacheValidRelay = BehaviorRelay.createDefault(true)

    /**
     * Stays "EUR" until the load started in onInit succeeds, and also if that load fails.
     */
    var currency = "EUR"

    init {
        onInit()
    }

    fun onInit() {
        // distinctUntilChanged passes the first value and every later change, so each of these
        // marks the cache invalid.
        authRepository.get().isUserAuthenticated()
            .distinctUntilChanged()
            .subscribe(
                {
                    cacheValidRelay.accept(false)
                },
                {
                    Timber.e(it)
                }
            )

        service = SessionCacheService(
            3600,
            {
                val requester = instanceDataRequesterProvider.get()
                // blockingFirst blocks the loader's thread until a culture is emitted.
                requester.getInstanceDataAnon(localisationService.culture().blockingFirst())
                    .toRxOperationResult()
            },
            cacheValidRelay
        )

        getInstanceData()
            .subscribe(
                {
                    currency = it.currency
                },
                {
                    Timber.e("Could not load the currency")
                }
            )
    }

    /**
     * Retrieves the instance data
     * @return [Single] which emits the instance data
     */
    fun getInstanceData(): Single<InstanceData> {
        // concat subscribes to the fallback only if the session Maybe completes empty; when both
        // are empty, firstOrError fails with NoSuchElementException.
        return Maybe.concat(
                sessionInstanceData(),
                anonInstanceData().firstElement().doOnError { Timber.e(it) }
        )
                .firstOrError()
                .doOnSuccess {
                    settings.setSearchRadius(it.searchRadius)
                }
                .doOnError {
                    Timber.e(it)
                }
                .doOnEvent { _, _ -> }
                .subscribeOn(scheduler)
    }

    /**
     * Invalidate the cache and force the next [getInstanceData] call to update from the API
     */
    fun invalidateCache() {
        cacheValidRelay.accept(false)
    }

    private fun anonInstanceData(): Observable<InstanceData> {
        // The fallback waits 2 seconds, and the blocking calls inside map run on the timer's
        // computation thread.
        return Observable.timer(2000, TimeUnit.MILLISECONDS)
                .map {
                    try {
                        // The cache key includes the language, so language "de" reads
                        // "instanceDataKeyde"; if no language is emitted, firstOrError throws
                        // NoSuchElementException and the catch below runs.
                        localisationService.language()
                                .firstOrError()
                                .flatMap {
                                    cacheService.getCachedApi(
                                            "$INSTANCE_DATA_KEY$it",
                                            InstanceData::class.java,
                                            instanceDataRequesterProvider.get()
                                                    .getInstanceDataAnon(it)
                                                    .toMaybe()
                                                    .doOnError {
                                                        // Request errors are logged and then become an empty
                                                        // Maybe through onErrorComplete.
                                                        Timber.e(it)
                                                    }
                                                    .onErrorComplete()
                                    )
                                }
                                .blockingGet()
                    } catch (error: NoSuchElementException) {
                        // Without a language, it uses the bare key and the language-free
                        // getInstanceData request.
                        cacheService.getCachedApi(
                                INSTANCE_DATA_KEY,
                                InstanceData::class.java,
                                instanceDataRequesterProvider.get()
                                        .getInstanceData()
                                        .toMaybe()
                                        .doOnError {
                                            Timber.e(it)
                                        }
                                        .onErrorComplete()
                        )
                                .blockingGet()
                    }
                }
    }

    private fun sessionInstanceData(ignoreCache: Boolean = false): Maybe<InstanceData> {
        // The result is emitted 500 ms later.
        return service.getValue(ignoreCache)
                .subscribeOn(scheduler)
                .delay(500, TimeUnit.MILLISECONDS)
                .flatMapMaybe {
                    if (it.wasSuccessful) {
                        // A successful result sets the relay back to valid after an invalidation.
                        cacheValidRelay.accept(true)
                        Maybe.just(it.data)
                    } else {
                        // A failed result becomes empty, so getInstanceData moves on to the
                        // fallback.
                        Maybe.empty()
                    }
                }
    }
}
