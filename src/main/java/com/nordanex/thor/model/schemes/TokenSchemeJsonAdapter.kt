/*
 * Reads and writes TokenScheme, the snake_case token response with access_token, token_type,
 * expires_in and refresh_token. Each key is read as it appears and unknown keys are skipped. After
 * the object closes, all four must have been seen, or Util.missingProperty throws with both the
 * Kotlin and the JSON name. Writing emits the four keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Token
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class TokenSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenScheme>() {
  /**
   * The when below maps indices 0 to 3 in exactly this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type", "expires_in", "refresh_token")

  /**
   * One String adapter serves access_token, token_type and refresh_token, since none carries a
   * qualifier annotation.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expiresIn")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TokenScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): TokenScheme {
    var accessToken: String? = null
    var tokenType: String? = null
    var expiresIn: Long? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
        1 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
        2 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
        // An explicit null for any of the four keys throws immediately via unexpectedNull, before
        // the missing-key checks run.
        3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so a response lacking both access_token and
    // refresh_token reports access_token.
    return TokenScheme(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
        tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
    )
  }

  /**
   * Writing a null TokenScheme throws; wrap the adapter with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: TokenScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
