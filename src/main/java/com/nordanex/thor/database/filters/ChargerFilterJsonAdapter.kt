/*
 * Converts a ChargerFilter to and from a JSON object with the keys filterValue and filterType,
 * which may be read in any order. The field values pass through adapters taken from the given
 * Moshi instance. When reading, both keys must be present and non-null or an exception is thrown.
 */
package com.nordanex.thor.database.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargerFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargerFilter>() {
  /**
   * selectName returns a key's index in this list, so the 0 and 1 cases below depend on this
   * order; any other key yields -1.
   */
  private val options = JsonReader.Options.of("filterValue", "filterType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "filterValue")
  private val filterTypeEnumAdapter: JsonAdapter<FilterTypeEnum> = moshi.adapter(FilterTypeEnum::class.java, emptySet(), "filterType")

  override fun toString() = "GeneratedJsonAdapter(ChargerFilter)"

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ChargerFilter? {
    var filterValue: Int? = null
    var filterType: FilterTypeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filterValue = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("filterValue", "filterValue", reader)
        1 -> filterType = filterTypeEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("filterType", "filterType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run only after the whole object has been read, so a missing key throws
    // rather than falling back to a default.
    return ChargerFilter(
        filterValue = filterValue ?: throw Util.missingProperty("filterValue", "filterValue", reader),
        filterType = filterType ?: throw Util.missingProperty("filterType", "filterType", reader)
    )
  }

  /**
   * Always writes both keys, with filterValue first.
   */
  override fun toJson(writer: JsonWriter, value_: ChargerFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filterValue")
    intAdapter.toJson(writer, value_.filterValue)
    writer.name("filterType")
    filterTypeEnumAdapter.toJson(writer, value_.filterType)
    writer.endObject()
  }
}
