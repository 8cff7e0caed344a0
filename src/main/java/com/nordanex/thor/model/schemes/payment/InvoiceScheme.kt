/*
 * Holds an invoice as read from JSON, with six non-null fields and the rest nullable, and maps it
 * to an Invoice model.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.payment.InvoiceDisplayStatus
import com.nordanex.thor.model.schemes.SchemeConverter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class InvoiceScheme(
    @Json(name = "InvoiceId") val id: Long,
    @Json(name = "Number") val number: Long,
    @Json(name = "Year") val year: Int,
    @Json(name = "RepaymentEnabled") val repaymentEnabled: Boolean,
    @Json(name = "DownloadAvailable") val downloadAvailable: Boolean,
    @Json(name = "DisplayNumber") val displayNumber: String,
    @Json(name = "DisplayStatus") val displayStatus: Int?,
    @Json(name = "DisplayStatusTitle") val displayStatusTitle: String?,
    @Json(name = "Type") val type: InvoiceType?,
    @Json(name = "ChargingSession") val chargingSession: InvoiceChargingSession?,
    @Json(name = "TotalAmountWithTax") val totalAmountWithTax: Double?,
    @Json(name = "Paid") val paid: Boolean?,
    @Json(name = "PaidTime") val paidTime: ZonedDateTime?,
    @Json(name = "PaidAmount") val paidAmount: Double?,
    @Json(name = "ExternalId") val externalId: String?,
    @Json(name = "CurrencyCode") val currencyCode: String?,
    @Json(name = "InsertedTime") val insertedTime: ZonedDateTime?,
    @Json(name = "AccountingInvoiceUploaded") val accountingInvoiceUploaded: String?,
    @Json(name = "InvoiceDocumentUploaded ") val invoiceDocumentUploaded: String?
) : SchemeConverter<Invoice> {

    /**
     * Arguments go by position in an order that differs from the declaration, with externalId
     * before year and year before number. repaymentEnabled and downloadAvailable are both
     * Booleans, so their order must match Invoice's parameters, and a swap would still compile.
     * id.toInt() keeps the low 32 bits, so values up to 2147483647 pass unchanged. A null paid
     * becomes false, and displayStatus, which may be null, goes to InvoiceDisplayStatus.fromId.
     */
    override fun toModel() = Invoice(id.toInt(), externalId, year, number, totalAmountWithTax, currencyCode,
        InvoiceDisplayStatus.fromId(displayStatus), displayStatusTitle, repaymentEnabled, downloadAvailable,
        insertedTime, paid ?: false)
}
