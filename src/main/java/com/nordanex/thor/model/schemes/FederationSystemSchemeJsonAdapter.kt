/*
 * Converts FederationSystemScheme objects to and from JSON objects. fromJson matches each key to
 * its index in options, decodes it with the Int or String adapter, and skips unknown keys. It
 * builds the scheme after the object ends and fails on any null or missing field. toJson writes
 * all three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FederationSystemSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FederationSystemScheme>() {
  /**
   * The branch numbers 0, 1 and 2 in fromJson follow the positions in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "InstanceFederationSystemId", "Title")

  /**
   * A single Int adapter decodes both Id and InstanceFederationSystemId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FederationSystemScheme").append(')') }

  public override fun fromJson(reader: JsonReader): FederationSystemScheme {
    var id: Int? = null
    var instanceFederationSystemId: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with unexpectedNull, whereas an absent key is caught only
        // after endObject.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> instanceFederationSystemId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("instanceFederationSystemId", "InstanceFederationSystemId", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "Title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value are consumed, which keeps the reader aligned
          // on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order. For example, {"Id":1,"Title":"x"} fails on
    // instanceFederationSystemId.
    return FederationSystemScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        instanceFederationSystemId = instanceFederationSystemId ?: throw
            Util.missingProperty("instanceFederationSystemId", "InstanceFederationSystemId",
            reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  /**
   * A null root value is rejected; wrap the adapter with nullSafe() to allow one.
   */
  public override fun toJson(writer: JsonWriter, value_: FederationSystemScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("InstanceFederationSystemId")
    intAdapter.toJson(writer, value_.instanceFederationSystemId)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
