/*
 * Holds the summary of one past charging session as read from JSON and turns it into a PastSession
 * through SchemeConverter. Most nested parts are optional here, so toModel reads location and EVSE
 * data through safe calls. An absent CurrencyCode becomes an empty string.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.schemes.charging.ChargingType
import com.nordanex.thor.model.schemes.SchemeConverter
import com.nordanex.thor.model.sessions.PastSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * toModel passes chargingFrom and chargingTo, not the connected times. Missing location data
 * becomes null for both name and address. The EVSE code resolves as evse?.friendlyCode, then
 * roamingEvseCode, then null.
 */
@JsonClass(generateAdapter = true)
data class PastSessionScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Number") val number: Long,
    @Json(name = "Year") val year: Long,
    @Json(name = "ConnectedFrom") val connectedFrom: ZonedDateTime,
    @Json(name = "ConnectedTo") val connectedTo: ZonedDateTime,
    @Json(name = "ChargingFrom") val chargingFrom: ZonedDateTime,
    @Json(name = "ChargingTo") val chargingTo: ZonedDateTime,
    @Json(name = "ActiveEnergyConsumption") val activeEnergyConsumption: Double,
    @Json(name = "Location") val location: PastSessionLocationScheme?,
    @Json(name = "ChargePoint") val chargePoint: PastSessionScheme.ChargePoint?,
    @Json(name = "ChargingType") val chargingType: ChargingType?,
    @Json(name = "Evse") val evse: PastSessionScheme.Evse?,
    @Json(name = "TotalCosts") val totalCost: Double?,
    @Json(name = "CurrencyCode") val currencyCode: String = "",
    @Json(name = "RoamingEvseCode") val roamingEvseCode: String?,
    @Json(name = "UsedCoupon") val usedCoupon: Boolean
) : SchemeConverter<PastSession> {

    /**
     * A roaming session has no EVSE of the instance, only the roaming EVSE code.
     */
    override fun toModel() = PastSession(id, number, year, chargingFrom, chargingTo, activeEnergyConsumption,
        location?.friendlyName, location?.address?.simplified, evse?.friendlyCode ?: roamingEvseCode, totalCost,
        currencyCode, usedCoupon)

    /**
     * Both keys are required when the object is present.
     */
    @JsonClass(generateAdapter = true)
    data class ChargePoint(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    /**
     * Supplies the friendly code that toModel prefers over roamingEvseCode.
     */
    @JsonClass(generateAdapter = true)
    data class Evse(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )
}
