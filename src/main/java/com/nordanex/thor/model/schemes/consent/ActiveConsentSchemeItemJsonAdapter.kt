/*
 * Converts ActiveConsentSchemeItem to and from a JSON object with Moshi. fromJson walks the
 * object's keys in any order, matches each to an index in options, and stores the decoded value in
 * a nullable local. Once the object is closed, it builds the item and requires every field except
 * ValidFrom. toJson writes all seven keys in a fixed order. GdprConsentType and ZonedDateTime
 * values are handled by whatever adapters the Moshi instance supplies at construction.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ActiveConsentSchemeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveConsentSchemeItem>() {
  /**
   * Positions in this list are the numbers matched in fromJson, from 0 for "Accepted" to 6 for
   * "Version". Reordering the list needs the same change in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Accepted",
      "ConsentContent", "GdprConsentType", "Id", "Timestamp", "ValidFrom", "Version")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "accepted")

  /**
   * Shared by ConsentContent and Version, since both are strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consentContent")

  private val gdprConsentTypeAdapter: JsonAdapter<GdprConsentType> =
      moshi.adapter(GdprConsentType::class.java, emptySet(), "gdprConsentType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "timestamp")

  /**
   * Requests the same ZonedDateTime class as zonedDateTimeAdapter. Only the declared Kotlin type
   * differs, so fromJson keeps a null result instead of rejecting it.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "validFrom")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ActiveConsentSchemeItem").append(')') }

  override fun fromJson(reader: JsonReader): ActiveConsentSchemeItem {
    var accepted: Boolean? = null
    var consentContent: String? = null
    var gdprConsentType: GdprConsentType? = null
    var id: Int? = null
    var timestamp: ZonedDateTime? = null
    var validFrom: ZonedDateTime? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accepted = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accepted", "Accepted", reader)
        1 -> consentContent = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consentContent", "ConsentContent", reader)
        2 -> gdprConsentType = gdprConsentTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("gdprConsentType", "GdprConsentType", reader)
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        4 -> timestamp = zonedDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timestamp", "Timestamp", reader)
        // There is no null check here: an explicit null and an absent key both leave validFrom
        // null.
        5 -> validFrom = nullableZonedDateTimeAdapter.fromJson(reader)
        6 -> version = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("version", "Version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after the whole object has been consumed. For
    // example, a payload without "Version" fails on that check even if every other key parsed.
    return ActiveConsentSchemeItem(
        accepted = accepted ?: throw Util.missingProperty("accepted", "Accepted", reader),
        consentContent = consentContent ?: throw Util.missingProperty("consentContent",
            "ConsentContent", reader),
        gdprConsentType = gdprConsentType ?: throw Util.missingProperty("gdprConsentType",
            "GdprConsentType", reader),
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "Timestamp", reader),
        validFrom = validFrom,
        version = version ?: throw Util.missingProperty("version", "Version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActiveConsentSchemeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Accepted")
    booleanAdapter.toJson(writer, value_.accepted)
    writer.name("ConsentContent")
    stringAdapter.toJson(writer, value_.consentContent)
    writer.name("GdprConsentType")
    gdprConsentTypeAdapter.toJson(writer, value_.gdprConsentType)
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Timestamp")
    zonedDateTimeAdapter.toJson(writer, value_.timestamp)
    writer.name("ValidFrom")
    // The "ValidFrom" name is written even when validFrom is null, and the null value is handed to
    // the adapter.
    nullableZonedDateTimeAdapter.toJson(writer, value_.validFrom)
    writer.name("Version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
