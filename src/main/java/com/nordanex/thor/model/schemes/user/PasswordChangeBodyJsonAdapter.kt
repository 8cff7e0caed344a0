/*
 * Converts PasswordChangeBody to and from a JSON object with the keys ResetCode, Email and
 * Password. fromJson walks the object once and matches each key against a fixed option list by its
 * index. It reads every value through one shared String adapter and rejects explicit nulls. After
 * the object closes, it requires all three fields. toJson writes the three keys in a fixed order
 * and refuses a null body.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // THIS IS A GENERATED CLASS. DO NOT MODIFY.
 * ```
 */
internal class PasswordChangeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordChangeBody>() {
  /**
   * The position of each name here is the index selectName returns, so reordering these names
   * without reordering the when branches 0, 1 and 2 would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ResetCode", "Email", "Password")

  /**
   * This one String adapter serves all three fields; the trailing name only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resetCode")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PasswordChangeBody").append(')') }

  override fun fromJson(reader: JsonReader): PasswordChangeBody? {
    // The locals start as null so that a key missing from the JSON stays null and is caught after
    // the loop.
    var resetCode: String? = null
    var email: String? = null
    var password: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            resetCode = stringAdapter.fromJson(reader)
            if (resetCode == null) {
                // A key present with a JSON null value fails here, which is reported differently
                // from a key that is absent altogether.
                throw Util.unexpectedNull("resetCode", "ResetCode", reader)
            }
        }
        1 -> {
            email = stringAdapter.fromJson(reader)
            if (email == null) {
                throw Util.unexpectedNull("email", "Email", reader)
            }
        }
        2 -> {
            password = stringAdapter.fromJson(reader)
            if (password == null) {
                throw Util.unexpectedNull("password", "Password", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, nested or not, must be consumed so the next
          // hasNext call lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins. Any field still null throws missingProperty,
    // e.g. {"Email":"a","Password":"b"} fails on resetCode.
    return PasswordChangeBody(
        resetCode = resetCode ?: throw Util.missingProperty("resetCode", "ResetCode", reader),
        email = email ?: throw Util.missingProperty("email", "Email", reader),
        password = password ?: throw Util.missingProperty("password", "Password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PasswordChangeBody?) {
    if (value_ == null) {
      // A null body is rejected here rather than written as a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ResetCode")
    stringAdapter.toJson(writer, value_.resetCode)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("Password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
