/*
 * Converts GdprConsentBody to and from a JSON object keyed GdprConsentVersion and Accepted.
 * fromJson reads the keys in any order, passes each value to a nested adapter that Moshi supplies
 * once at construction, and skips unknown keys. toJson always writes both keys in a fixed order.
 * Both keys must be present and non-null, or reading throws.
 */
package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GdprConsentBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GdprConsentBody>() {
  /**
   * The position in this list is what selectName returns: 0 for GdprConsentVersion, 1 for
   * Accepted, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GdprConsentVersion",
      "Accepted")

  private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> =
      moshi.adapter(IdWrappingObject::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "wasAccepted")

  override fun fromJson(reader: JsonReader): GdprConsentBody {
    reader.beginObject()
    var id: IdWrappingObject? = null
    var wasAccepted: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
        // null throws at once and is not treated as absent.
        0 -> id = idWrappingObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "GdprConsentVersion", reader)
        1 -> wasAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasAccepted",
            "Accepted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object has been consumed, so a missing key is reported
    // even when unknown keys follow it.
    if (id == null) {
      throw Util.missingProperty("id", "GdprConsentVersion", reader)
    }
    if (wasAccepted == null) {
      throw Util.missingProperty("wasAccepted", "Accepted", reader)
    }
    return GdprConsentBody(
        id = id,
        wasAccepted = wasAccepted
    )
  }

  /**
   * GdprConsentVersion is written before Accepted whatever order the input had. A null value
   * throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GdprConsentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GdprConsentVersion")
    idWrappingObjectAdapter.toJson(writer, value_.id)
    writer.name("Accepted")
    booleanAdapter.toJson(writer, value_.wasAccepted)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(37).run {
      append("GeneratedJsonAdapter(")
      append("GdprConsentBody")
      append(')')
      toString()
    }
  }
}
