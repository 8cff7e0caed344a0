/*
 * Because Invoice is a data class, toggling isExpanded with copy yields an unequal item that the
 * list treats as changed.
 */
package com.nordanex.thor.model.payment

import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

/**
 * A row of the invoice list; isExpanded is the row's own state.
 */
data class Invoice(
    val id: Int,
    val externalId: String?,
    val year: Int,
    val number: Long,
    val totalAmountWithTax: Double?,
    val currencyCode: String?,
    val displayStatus: InvoiceDisplayStatus,
    val displayStatusTitle: String?,
    val repaymentEnabled: Boolean,
    val downloadAvailable: Boolean,
    val insertedTime: ZonedDateTime?,
    val paid: Boolean,
    val isExpanded: Boolean = false
) : RecyclerItem {

    /**
     * Widens the Int id to Long for the list item id.
     */
    override fun getId() = id.toLong()

    /**
     * Every invoice row shares this key.
     */
    override fun renderKey(): String = "Invoice"
}
