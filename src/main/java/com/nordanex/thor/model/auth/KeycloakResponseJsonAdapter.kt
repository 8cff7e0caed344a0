/*
 * Converts KeycloakResponse to and from a JSON object with four optional string keys: Key,
 * FirstName, LastName and Email. One nullable string adapter serves all four. fromJson never fails
 * for a missing or null key and just leaves that property null, so even {} yields a response with
 * every field null.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeycloakResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KeycloakResponse>() {
  /**
   * Positions here give the when indexes: 0 Key, 1 FirstName, 2 LastName, 3 Email; reordering one
   * list without the branches swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Key", "FirstName", "LastName", "Email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KeycloakResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): KeycloakResponse {
    var key: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KeycloakResponse(
        key = key,
        firstName = firstName,
        lastName = lastName,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeycloakResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written in fixed order, and null values are dropped with their names
    // unless the writer serializes nulls.
    writer.beginObject()
    writer.name("Key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
