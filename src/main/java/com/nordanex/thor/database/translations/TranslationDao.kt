/*
 * Stores translation rows in Room and lists them for one culture, or lists the cultures present.
 */
package com.nordanex.thor.database.translations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface TranslationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTranslation(translation: Translation)

    /**
     * An unknown culture yields an empty list, not an error.
     */
    @Query("SELECT * FROM TranslationsDTO WHERE culture = :culture")
    fun getTranslations(culture: String): Single<List<Translation>>

    /**
     * DISTINCT returns each culture once, however many rows it has.
     */
    @Query("SELECT DISTINCT culture FROM TranslationsDTO")
    fun getCultures(): Single<List<String>>
}
