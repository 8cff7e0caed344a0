package com.nordanex.thor.database.filters

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Keeps the map filters as a JSON list of ChargerFilter.
 */
class FiltersService(private val prefs: SharedPreferences, moshi: Moshi) {
    private val FILTERS_KEY = "filtersKey"
    private val adapter = moshi.adapter<List<ChargerFilter>>(Types.newParameterizedType(List::class.java, ChargerFilter::class.java))

    /**
     * True when the stored filters can no longer be read, e.g. after a filter kind was removed.
     */
    fun shouldResetFilters(): Observable<Boolean> = Observable.fromCallable {
        runCatching { adapter.fromJson(prefs.getString(FILTERS_KEY, "[]")!!) }.isFailure
    }

    fun filters(): Single<List<ChargerFilter>> = Single.fromCallable {
        adapter.fromJson(prefs.getString(FILTERS_KEY, "[]")!!)
    }

    fun save(filters: List<ChargerFilter>): Single<Boolean> = Single.fromCallable {
        prefs.edit().putString(FILTERS_KEY, adapter.toJson(filters)).commit()
    }

    /**
     * Back to no filters.
     */
    fun reset(): Single<Boolean> = Single.fromCallable {
        prefs.edit().putString(FILTERS_KEY, adapter.toJson(emptyList())).commit()
    }
}
