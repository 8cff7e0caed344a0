/*
 * Room row holding one translated value, unique per key and culture pair.
 */
package com.nordanex.thor.database.translations

import androidx.room.Entity

@Entity(tableName = "TranslationsDTO", primaryKeys = ["key", "culture"])
data class Translation(val key: String, val value: String, val culture: String)
