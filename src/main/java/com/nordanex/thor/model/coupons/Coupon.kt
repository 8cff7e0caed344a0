package com.nordanex.thor.model.coupons

import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * A coupon of the user; link is the partner's page, if any.
 */
@Parcelize
data class Coupon(
    private val id: Long,
    val title: String,
    val description: String?,
    val image: String?,
    val validTo: ZonedDateTime?,
    val link: String?
) : RecyclerItem, Parcelable {

    override fun getId() = id

    override fun renderKey(): String = "Coupon"
}
