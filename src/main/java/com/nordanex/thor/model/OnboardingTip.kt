/*
 * One onboarding tip, read from JSON keys named like its properties, with an active flag.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingTip(
    val id: Int,
    val imageUri: String,
    val title: String,
    val content: String,
    val active: Boolean
)
