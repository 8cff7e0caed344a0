/*
 * Wraps a single Long under the JSON key "Id", and is Parcelable for passing between Android
 * components.
 */
package com.nordanex.thor.model.bodies

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class IdWrappingObject(
  @Json(name = "Id")
  val id: Long
) : Parcelable
