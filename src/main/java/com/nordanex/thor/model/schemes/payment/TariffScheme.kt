/*
 * Maps the tariff data of one connector onto nested Moshi-mapped classes. The nesting runs from
 * tariffs to power bands, then to time windows, then to prices, each with a typed unit. @Json maps
 * the PascalCase keys to Kotlin names. A non-null property without a default is required, and a
 * default is used only when its key is absent.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ConnectorId and Tariffs must be present; CurrencyCode may be null.
 */
@JsonClass(generateAdapter = true)
data class TariffScheme(
    @Json(name = "ConnectorId") val connectorId: Int,
    @Json(name = "CurrencyCode") val currencyCode: String?,
    @Json(name = "Tariffs") val tariffs: List<TariffScheme.Tariff>
) {

    /**
     * An absent Description, Powers or ShowTariffAppDescriptions falls back to null, an empty list
     * or false; the JSON Id lands in tariffId.
     */
    @JsonClass(generateAdapter = true)
    data class Tariff(
        @Json(name = "Complexity") val complexity: Int,
        @Json(name = "Description") val description: String? = null,
        @Json(name = "Id") val tariffId: Long,
        @Json(name = "LimitedWithPower") val limitedWithPower: Boolean,
        @Json(name = "Powers") val powers: List<TariffScheme.Tariff.Power> = emptyList(),
        @Json(name = "TariffSummary") val tariffSummary: String?,
        @Json(name = "Title") val title: String,
        @Json(name = "ShowTariffAppDescriptions") val showTariffAppDescriptions: Boolean = false
    ) {

        /**
         * Times is required, though it may be an empty list.
         */
        @JsonClass(generateAdapter = true)
        data class Power(
            @Json(name = "GeneralValid") val generalValid: Boolean,
            @Json(name = "Times") val times: List<TariffScheme.Tariff.Power.Time>
        ) {

            /**
             * Each of the six From/To bounds is nullable and kept as read; Prices is required.
             */
            @JsonClass(generateAdapter = true)
            data class Time(
                @Json(name = "GeneralValid") val generalValid: Boolean,
                @Json(name = "HourFrom") val hourFrom: Int?,
                @Json(name = "HourTo") val hourTo: Int?,
                @Json(name = "MonthFrom") val monthFrom: Int?,
                @Json(name = "MonthTo") val monthTo: Int?,
                @Json(name = "Prices") val prices: List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>,
                @Json(name = "WeekDayFrom") val weekDayFrom: Int?,
                @Json(name = "WeekDayTo") val weekDayTo: Int?
            ) {

                /**
                 * Both the price and its type may be null or absent.
                 */
                @JsonClass(generateAdapter = true)
                data class ConnectorTariffPriceScheme(
                    @Json(name = "PricePerUnit") val pricePerUnit: Double?,
                    @Json(name = "Type") val type: ConnectorTarrifPriceTypeScheme?
                ) {

                    /**
                     * Id and Title are required; Unit may be null.
                     */
                    @JsonClass(generateAdapter = true)
                    data class ConnectorTarrifPriceTypeScheme(
                        @Json(name = "Id") val id: Int,
                        @Json(name = "Title") val title: String,
                        @Json(name = "Unit") val unit: String?
                    )
                }
            }
        }
    }
}
