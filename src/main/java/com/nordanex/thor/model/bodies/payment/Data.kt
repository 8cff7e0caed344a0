/*
 * Holds an execution time and a transaction id, both as strings, mapped to capitalised JSON keys.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
        @Json(name = "ExecutionTime")
        val executionTime: String,
        @Json(name = "TransactionId")
        val transactionId: String
)
