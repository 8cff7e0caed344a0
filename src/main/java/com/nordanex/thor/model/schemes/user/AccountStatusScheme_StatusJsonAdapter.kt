/*
 * Converts Status to and from a JSON object holding a single required integer under Id. On read,
 * any other keys are skipped. On write, only Id is emitted, so extra fields that were received are
 * lost on a round trip.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatusScheme_StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusScheme.Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme.Status)"

  override fun fromJson(reader: JsonReader): AccountStatusScheme.Status {
    // This local is nullable only so that fromJson can tell an absent Id from one it has read.
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for Id throws here, before the rest of the object is read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves the loop with id still null and throws missingProperty at this
    // point.
    return AccountStatusScheme.Status(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusScheme.Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
