/*
 * Pairs two required strings, key and element, as a JSON-serializable value.
 */
package com.nordanex.thor.model.bodies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyJsonStringElement(
    val key: String,
    val element: String
)
