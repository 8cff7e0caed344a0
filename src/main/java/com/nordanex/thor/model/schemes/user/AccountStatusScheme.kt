/*
 * Wire form of an account status as the backend sends it, with nested schemes for the contract,
 * the subscription, the prepaid balance and pay-as-you-go costs. Every top-level field is
 * nullable, so any of them may be absent or null. toModel keeps the nested schemes unchanged
 * inside AccountStatus.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.schemes.payment.ContractTypeScheme
import com.nordanex.thor.model.user.AccountStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class AccountStatusScheme(
    @Json(name = "PaymentType") val contractType: ContractTypeScheme?,
    @Json(name = "Contract") val contract: AccountStatusScheme.ContractScheme?,
    @Json(name = "SubscriptionMoneyStatus") val subscriptionMoneyStatus: AccountStatusScheme.SubscriptionMoneyStatusScheme?,
    @Json(name = "PrepayMoneyStatus") val prepayMoneyStatus: AccountStatusScheme.TopupAccountStatusScheme?,
    @Json(name = "PayAsYouGoStatus") val payAsYouGoStatus: List<AccountStatusScheme.PayAsYouGoStatusScheme>?,
    @Json(name = "QuantityLimits") val quantityLimits: List<String>?,
    @Json(name = "PublicDescription") val description: String?
) {

    /**
     * Only the two lists change here: a missing or null list becomes empty, so AccountStatus never
     * holds a null list. For example, no QuantityLimits gives emptyList().
     */
    fun toModel() = AccountStatus(contractType, contract, subscriptionMoneyStatus, prepayMoneyStatus,
        payAsYouGoStatus.orEmpty(), quantityLimits.orEmpty(), description)

    /**
     * Every field is optional, so a contract object may arrive as {} and still parse.
     */
    @JsonClass(generateAdapter = true)
    data class ContractScheme(
        @Json(name = "PublicDescription") val publicDescription: String?,
        @Json(name = "TypeTitle") val typeTitle: String?,
        @Json(name = "ValidFrom") val validFrom: ZonedDateTime?
    )

    /**
     * Both Key and ChargingCosts are required in each list entry.
     */
    @JsonClass(generateAdapter = true)
    data class PayAsYouGoStatusScheme(
        @Json(name = "Key") val key: String,
        @Json(name = "ChargingCosts") val chargingCosts: Double
    )

    @JsonClass(generateAdapter = true)
    data class Status(
        @Json(name = "Id") val id: Int
    )

    /**
     * Unlike in the parent, every field here is required. Once SubscriptionMoneyStatus is present,
     * a missing amount or invoice date makes parsing fail.
     */
    @JsonClass(generateAdapter = true)
    data class SubscriptionMoneyStatusScheme(
        @Json(name = "FixedMonthlySubscriptionCosts") val fixedMonthlySubscriptionCosts: Double,
        @Json(name = "ChargingCostsThisMonth") val chargingCostsThisMonth: Double,
        @Json(name = "ChargingCostsWithoutTaxThisMonth") val chargingCostsWithoutTaxThisMonth: Double,
        @Json(name = "LastInvoicePeriodFrom") val lastInvoicePeriodFrom: ZonedDateTime,
        @Json(name = "LastInvoicePeriodTo") val lastInvoicePeriodTo: ZonedDateTime,
        @Json(name = "LastInvoiceTotalAmountWithoutTax") val lastInvoiceTotalAmountWithoutTax: Double,
        @Json(name = "LastInvoiceTotalAmountWithTax") val lastInvoiceTotalAmountWithTax: Double
    )

    /**
     * LastIncreaseTime is parsed as a ZonedDateTime, but LastDecreaseTime stays as raw text. The
     * JSON flags IsPayerAccount and DisplayUserPayerAccountStatusToUser map to isPayer and
     * displayPayerData.
     */
    @JsonClass(generateAdapter = true)
    data class TopupAccountStatusScheme(
        @Json(name = "BalanceAmount") val balanceAmount: Double,
        @Json(name = "CurrencyCode") val currencyCode: String,
        @Json(name = "LastIncreaseTime") val lastIncreaseTime: ZonedDateTime?,
        @Json(name = "LastDecreaseTime") val lastDecreaseTime: String?,
        @Json(name = "PayerName") val payerName: String?,
        @Json(name = "IsPayerAccount") val isPayer: Boolean,
        @Json(name = "DisplayUserPayerAccountStatusToUser") val displayPayerData: Boolean
    )
}
