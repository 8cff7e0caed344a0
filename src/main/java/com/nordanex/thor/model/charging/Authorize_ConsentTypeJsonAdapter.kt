/*
 * Converts Authorize.ConsentType to and from a JSON object whose only known key is "Id", and uses
 * a Moshi-supplied Int adapter for its value. Reading goes once through the object's names and
 * keeps only Id. Writing always emits exactly that one key.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Authorize_ConsentTypeJsonAdapter(moshi: Moshi) :
  JsonAdapter<Authorize.ConsentType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(Authorize.ConsentType)"

  public override fun fromJson(reader: JsonReader): Authorize.ConsentType {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, so 0 means "Id" and -1 means a name not
      // listed. An explicit JSON null for Id throws rather than being stored.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Authorize.ConsentType(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Authorize.ConsentType?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
