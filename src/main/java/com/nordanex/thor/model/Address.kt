/*
 * A location's simplified address text, read from JSON key Simplified and parcelable through
 * Parcelize.
 */
package com.nordanex.thor.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Address(
    @Json(name = "Simplified") val simplified: String
) : Parcelable
