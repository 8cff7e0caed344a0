/*
 * A role entry with a numeric Id and a display Title.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstanceRoleScheme(
        val Id: Int,
        val Title: String
)
