/*
 * Converts StandardsCompatibility to and from a JSON object with five required boolean keys using
 * Moshi. fromJson matches each key against a fixed option list and keeps each value in a nullable
 * local. It builds the object only after the whole JSON object has been read. toJson writes the
 * same five keys in a fixed order, and both directions share one Boolean adapter.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandardsCompatibilityJsonAdapter(moshi: Moshi) : JsonAdapter<StandardsCompatibility>() {
  /**
   * The order of these names sets the index that selectName returns, 0 for "DCCharging" up to 4
   * for "ACCharging", and the when below relies on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DCCharging", "IEC61851",
      "IEC15118AC", "IEC15118DC", "ACCharging")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "dCCharging")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StandardsCompatibility").append(')')
  }

  override fun fromJson(reader: JsonReader): StandardsCompatibility {
    reader.beginObject()
    // Null here means the key has not been seen yet; if a key appears twice, the later value
    // overwrites the earlier one.
    var dCCharging: Boolean? = null
    var iEC61851: Boolean? = null
    var iEC15118AC: Boolean? = null
    var iEC15118DC: Boolean? = null
    var aCCharging: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws at once instead of leaving the field unset.
        0 -> dCCharging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dCCharging",
            "DCCharging", reader)

        1 -> iEC61851 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iEC61851",
            "IEC61851", reader)

        2 -> iEC15118AC = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iEC15118AC",
            "IEC15118AC", reader)

        3 -> iEC15118DC = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iEC15118DC",
            "IEC15118DC", reader)

        4 -> aCCharging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aCCharging",
            "ACCharging", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "IEC62196": true is dropped together with its value, so extra
          // fields never cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the five keys was absent, this throws an error that names both the property and
    // its JSON key.
    return StandardsCompatibility(
        dCCharging = dCCharging ?: throw Util.missingProperty("dCCharging", "DCCharging", reader),
        iEC61851 = iEC61851 ?: throw Util.missingProperty("iEC61851", "IEC61851", reader),
        iEC15118AC = iEC15118AC ?: throw Util.missingProperty("iEC15118AC", "IEC15118AC", reader),
        iEC15118DC = iEC15118DC ?: throw Util.missingProperty("iEC15118DC", "IEC15118DC", reader),
        aCCharging = aCCharging ?: throw Util.missingProperty("aCCharging", "ACCharging", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StandardsCompatibility?) {
    // Nullable values have to go through a nullSafe wrapper; a bare null is rejected here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DCCharging")
    booleanAdapter.toJson(writer, value.dCCharging)
    writer.name("IEC61851")
    booleanAdapter.toJson(writer, value.iEC61851)
    writer.name("IEC15118AC")
    booleanAdapter.toJson(writer, value.iEC15118AC)
    writer.name("IEC15118DC")
    booleanAdapter.toJson(writer, value.iEC15118DC)
    writer.name("ACCharging")
    booleanAdapter.toJson(writer, value.aCCharging)
    writer.endObject()
  }
}
