/*
 * Holds a coupon as read from JSON, where only Id and Title are non-null, and maps it to a Coupon.
 */
package com.nordanex.thor.model.schemes.coupons

import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.schemes.SchemeConverter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CouponScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String,
    @Json(name = "Description") val description: String?,
    @Json(name = "Image") val image: String?,
    @Json(name = "ValidTo") val validTo: ZonedDateTime?,
    @Json(name = "Link") val link: String?
) : SchemeConverter<Coupon> {
    /**
     * The nullable fields pass to Coupon unchanged, by position, so their order must match
     * Coupon's parameters.
     */
    override fun toModel() = Coupon(id, title, description, image, validTo, link)
}
