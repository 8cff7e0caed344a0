/*
 * Keeps search places in Room. Callers can add or replace a place, delete by googlePlaceId, and
 * list them.
 */
package com.nordanex.thor.database.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface PlaceDao {
    /**
     * An insert that clashes with an existing row's key replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPlace(place: PlaceEntity)

    /**
     * Removes every row with this googlePlaceId; an unknown id deletes nothing.
     */
    @Query("DELETE FROM places WHERE googlePlaceId = :googlePlaceId")
    fun deletePlace(googlePlaceId: String)

    /**
     * Newest first.
     */
    @Query("SELECT * FROM places ORDER BY inserted DESC")
    fun getPlaces(): Single<List<PlaceEntity>>
}
