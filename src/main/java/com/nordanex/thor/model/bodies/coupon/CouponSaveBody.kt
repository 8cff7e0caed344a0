/*
 * Models a request body that nests a coupon code under a Type object for JSON serialization.
 */
package com.nordanex.thor.model.bodies.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**Coupon save code body*/
@JsonClass(generateAdapter = true)
data class CouponSaveBody(

        @Json(name = "Type")
        val type: Type
){
    /**
     * Wraps a bare code string, so callers can build the nested {"Type":{"Code":...}} shape from
     * the code alone.
     */
    constructor(couponCode: String) : this(
            Type(couponCode)
    )

    @JsonClass(generateAdapter = true)
    data class Type(
            @Json(name = "Code")
            val code: String
    )
}
