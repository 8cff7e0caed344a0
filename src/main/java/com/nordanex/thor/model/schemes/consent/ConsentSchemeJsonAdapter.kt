/*
 * Converts ConsentScheme objects to and from JSON objects keyed Id, Version, Type, ValidFrom and
 * Content, and all five keys are required on read. fromJson collects each value into a local
 * nullable variable and skips keys it does not know. It builds the object only after the closing
 * brace, throwing if any key was absent. toJson writes every property in one fixed order, and the
 * nested Type goes through whatever adapter the given Moshi returns for ConsentScheme.Type.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ConsentSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentScheme>() {
  /**
   * The position of each name here is the index selectName returns and the when branches in
   * fromJson match on, so adding or moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version", "Type", "ValidFrom", "Content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * One String adapter serves both Version and Content; the non-null rule comes from the checks in
   * fromJson, not from the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  private val typeAdapter: JsonAdapter<ConsentScheme.Type> = moshi.adapter(ConsentScheme.Type::class.java, emptySet(),
      "type")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(),
      "validFrom")

  /**
   * Capacity 35 is the exact length of the result: 21 for the prefix, 13 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ConsentScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsentScheme {
    var id: Int? = null
    var version: String? = null
    var type: ConsentScheme.Type? = null
    var validFrom: ZonedDateTime? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of these keys throws at once, while a repeated key simply overwrites
        // the value read before it.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "Version", reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type", reader)
        3 -> validFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFrom", "ValidFrom", reader)
        4 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "Content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object is reported here, only after the whole object has been
    // consumed.
    return ConsentScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        version = version ?: throw Util.missingProperty("version", "Version", reader),
        type = type ?: throw Util.missingProperty("type", "Type", reader),
        validFrom = validFrom ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
        content = content ?: throw Util.missingProperty("content", "Content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("Type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("ValidFrom")
    zonedDateTimeAdapter.toJson(writer, value_.validFrom)
    writer.name("Content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
