/*
 * Consent record as received in JSON, where ValidFrom is the only field allowed to be null;
 * toModel turns it into the ActiveConsent model.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.ActiveConsent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ActiveConsentSchemeItem(
  @Json(name = "Accepted") val accepted: Boolean,
  @Json(name = "ConsentContent") val consentContent: String,
  @Json(name = "GdprConsentType") val gdprConsentType: GdprConsentType,
  @Json(name = "Id") val id: Int,
  @Json(name = "Timestamp") val timestamp: ZonedDateTime,
  @Json(name = "ValidFrom") val validFrom: ZonedDateTime?,
  @Json(name = "Version") val version: String
) {
  /**
   * Flattens the nested consent type into its id and title. The arguments are positional, so their
   * order must follow ActiveConsent's parameters.
   */
  fun toModel() = ActiveConsent(id, version, gdprConsentType.id, validFrom, consentContent, accepted,
      gdprConsentType.title, timestamp)
}
