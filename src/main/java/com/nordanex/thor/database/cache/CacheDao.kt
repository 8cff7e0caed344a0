/*
 * Reads and writes single cache rows in Room by their string key.
 */
package com.nordanex.thor.database.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface CacheDao {
    /**
     * The Maybe completes empty when no row has this key.
     */
    @Query("SELECT * FROM cache WHERE id = :key")
    fun getCachedValue(key: String): Maybe<CacheEntity>

    /**
     * An insert that clashes with an existing row's key replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCache(cache: CacheEntity)
}
