/*
 * Defines the app's Room database over the translation, cache and place tables, with one DAO per
 * table for Room to implement.
 */
package com.nordanex.thor.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.nordanex.thor.database.cache.CacheDao
import com.nordanex.thor.database.cache.CacheEntity
import com.nordanex.thor.database.search.PlaceDao
import com.nordanex.thor.database.search.PlaceEntity
import com.nordanex.thor.database.translations.Translation
import com.nordanex.thor.database.translations.TranslationDao

/**
 * The schema is at version 1 and not exported, so any change to these entities needs a version
 * bump plus a migration or a destructive fallback for existing installs.
 */
@Database(entities = [Translation::class, CacheEntity::class, PlaceEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun translationDao(): TranslationDao
    abstract fun placeDao(): PlaceDao
    abstract fun cacheDao(): CacheDao
}
