/*
 * Room row keyed by id, holding JSON text and its expiry time.
 */
package com.nordanex.thor.database.cache

import androidx.room.Entity

@Entity(
    tableName = "cache",
    primaryKeys = ["id"]
)
data class CacheEntity(
    val id: String,
    val validUntil: Long,
    val value: String
)
