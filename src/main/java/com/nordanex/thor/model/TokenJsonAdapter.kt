/*
 * Reads and writes Token as a JSON object with the keys accessToken, tokenType, expiresOn and
 * refreshToken. Moshi supplies one String adapter shared by the three text fields and a
 * ZonedDateTime adapter for the expiry. All four fields are required. An explicit null throws
 * unexpectedNull as soon as it is read, an absent key throws missingProperty when the object is
 * built, and unknown keys are skipped.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
      "tokenType",
      "expiresOn",
      "refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(), "accessToken")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, setOf(), "expiresOn")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Token").append(')') }

  override fun fromJson(reader: JsonReader): Token {
    var accessToken: String? = null
    var tokenType: String? = null
    var expiresOn: ZonedDateTime? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for accessToken through 3 for
      // refreshToken), or -1 for a key not listed.
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
              "accessToken", reader)
        }
        1 -> {
          tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
              "tokenType", reader)
        }
        2 -> {
          expiresOn = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresOn",
              "expiresOn", reader)
        }
        3 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
              "refreshToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps the last value read, since each case simply overwrites its variable.
    return Token(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        tokenType = tokenType ?: throw Util.missingProperty("tokenType", "tokenType", reader),
        expiresOn = expiresOn ?: throw Util.missingProperty("expiresOn", "expiresOn", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Token?) {
    // Null input throws instead of writing a JSON null; wrap the adapter with nullSafe() to allow
    // it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("tokenType")
    stringAdapter.toJson(writer, value.tokenType)
    writer.name("expiresOn")
    // The text written for expiresOn depends entirely on the ZonedDateTime adapter that Moshi
    // resolved.
    zonedDateTimeAdapter.toJson(writer, value.expiresOn)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
