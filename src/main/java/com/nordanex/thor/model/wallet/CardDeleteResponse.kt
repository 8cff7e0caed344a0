/*
 * Response carrying a result code, an id, a success flag and optional error text, mapped from
 * capitalized JSON keys.
 */
package com.nordanex.thor.model.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDeleteResponse(
	@Json(name = "ResultCode")
	val resultCode: Int,

	@Json(name = "Id")
	val id: Int,

	@Json(name = "ErrorDescription")
	val errorDescription: String?,

	@Json(name = "IsSuccessful")
	val isSuccessful: Boolean,
)
