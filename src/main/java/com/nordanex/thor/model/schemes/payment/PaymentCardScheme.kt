/*
 * Holds a saved payment method as read from JSON and maps it to a PaymentCard.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Five properties carry defaults, two empty strings and three false flags, used whenever a caller
 * leaves those arguments out.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardScheme(
    @Json(name = "Alias") val alias: String?,
    @Json(name = "InsertedTime") val insertedTime: ZonedDateTime,
    @Json(name = "PayInMethodId") val payInMethodId: Int,
    @Json(name = "PayInMethodProviderId") val payInMethodProviderId: String?,
    @Json(name = "PayInMethodType") val payInMethodType: Int,
    @Json(name = "PayInMethodTypeTitle") val payInMethodTypeTitle: String = "",
    @Json(name = "PayInMethodValidity") val payInMethodValidity: Int,
    @Json(name = "PaymentProviderCode") val paymentProviderCode: String,
    @Json(name = "PaymentProviderType") val paymentProviderType: Int,
    @Json(name = "ExpirationDate") val expirationDate: ZonedDateTime?,
    @Json(name = "UserPayerId") val userPayerId: Int,
    @Json(name = "IsDefault") val isDefault: Boolean = false,
    @Json(name = "IsExpired") val isExpired: Boolean = false,
    @Json(name = "CanBeDeleted") val canBeDeleted: Boolean = false,
    @Json(name = "ValidThru") val validThru: String = ""
) {
    /**
     * payInMethodId widens to Long without loss. Arguments are positional, and isDefault,
     * isExpired and canBeDeleted are three Booleans in a row, so their order must match
     * PaymentCard's parameters, and a swap would compile.
     */
    fun toModel() = PaymentCard(payInMethodId.toLong(), alias, payInMethodType, payInMethodTypeTitle,
        paymentProviderCode, expirationDate, validThru, isDefault, isExpired, canBeDeleted)
}
