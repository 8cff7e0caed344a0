/*
 * Describes one of the user's saved payment cards as a list row that can also travel in a Parcel.
 */
package com.nordanex.thor.model.payment.payment_card_list

import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * A payment card of the user; id is the pay-in method's Id.
 */
@Parcelize
data class PaymentCard(
    private val id: Long,
    val alias: String?,
    val type: Int,
    val typeTitle: String,
    val paymentProviderCode: String,
    val expirationDate: ZonedDateTime?,
    val validThru: String,
    val isDefault: Boolean,
    val isExpired: Boolean,
    val canBeDeleted: Boolean
) : RecyclerItem, Parcelable {

    /**
     * The constructor's id is private, so this is the only way callers read it.
     */
    override fun getId() = id

    override fun renderKey(): String = "PaymentCard"
}
