/*
 * Stores API results as JSON rows in the Room cache table and serves them until they expire.
 * Values are serialized with Moshi through either a parameterized type or a class. Each
 * getCachedApi overload reads the row and returns it while fresh; otherwise it calls the API and
 * writes the result with a new expiry.
 */
package com.nordanex.thor.database.cache

import com.nordanex.thor.model.Cache
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.ParameterizedType

class RoomCacheService(
    private val moshi: Moshi,
    private val cacheDao: CacheDao,
    validHours: Long) {

    /**
     * For example, validHours 24 gives 86,400,000 ms.
     */
    private val validMillis: Long = validHours * 60 * 60 * 1000

    /**
     * The decoded value is asserted non-null, and the row's validUntil is kept for the freshness
     * check.
     */
    private fun <T> getCache(key: String, tType: ParameterizedType): Maybe<Cache<T>> =
        cacheDao.getCachedValue(key).map { Cache<T>(moshi.adapter<T>(tType).fromJson(it.value)!!, it.validUntil) }

    private fun <T> setCache(key: String, tType: ParameterizedType, value: T) {
        val jsonAdapter: JsonAdapter<T> = moshi.adapter(tType)
        var validUntil = System.currentTimeMillis() + validMillis
        cacheDao.addCache(CacheEntity(key, validUntil, jsonAdapter.toJson(value)))
    }

    private fun <T> getCache(key: String, clazz: Class<T>): Maybe<Cache<T>> =
        cacheDao.getCachedValue(key).map { Cache<T>(moshi.adapter<T>(clazz).fromJson(it.value)!!, it.validUntil) }

    private fun <T> setCache(key: String, clazz: Class<T>, value: T) {
        val jsonAdapter: JsonAdapter<T> = moshi.adapter(clazz)
        var validUntil = System.currentTimeMillis() + validMillis
        cacheDao.addCache(CacheEntity(key, validUntil, jsonAdapter.toJson(value)))
    }

    // A still valid cache entry is used as is, an expired one is refreshed from the api
    fun <R> getCachedApi(key: String, parameterizedType: ParameterizedType, apiCall: Maybe<R>)
            : Single<R> =
        Maybe.concat(
            getCache<R>(key, parameterizedType).flatMap {
                // An expired row is replaced by the API result. With no row, the first source
                // completes empty and the second apiCall runs instead. If every source is empty,
                // firstOrError signals an error.
                if (it.validUntil > System.currentTimeMillis()) Maybe.just(it.value)
                else apiCall.doOnSuccess { value -> setCache(key, parameterizedType, value) }
            },
            apiCall.doOnSuccess { setCache(key, parameterizedType, it) }
        ).firstOrError()

    fun <R> getCachedApi(key: String, clazz: Class<R>, apiCall: Maybe<R>)
            : Single<R> =
        Maybe.concat(
            getCache<R>(key, clazz).flatMap {
                if (it.validUntil > System.currentTimeMillis()) Maybe.just(it.value)
                else apiCall.doOnSuccess { value -> setCache(key, clazz, value) }
            },
            apiCall.doOnSuccess { setCache(key, clazz, it) }
        ).firstOrError()
}
