/*
 * Converts AddTicketBody to and from a JSON object with the keys Subcategory, Message, Metadata
 * and Files. It gets one sub-adapter per property type from the Moshi instance, once, when the
 * adapter is built. fromJson reads keys in any order into nullable locals and builds the body only
 * after the closing brace, so required keys are checked for presence only at the end. toJson
 * writes the four keys in a fixed order and expects a non-null body.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddTicketBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddTicketBody>() {
  /**
   * Indices 0 to 3 here are the branches of the when in fromJson. Reordering these names without
   * reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Subcategory", "Message", "Metadata", "Files")

  private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> = moshi.adapter(IdWrappingObject::class.java, emptySet(),
      "categoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The type is nullable, so a null result is kept as null metadata and is not rejected.
   */
  private val nullableAddTicketMetadataAdapter: JsonAdapter<AddTicketMetadata?> = moshi.adapter(AddTicketMetadata::class.java, emptySet(),
      "metadata")

  private val listOfIdWrappingObjectAdapter: JsonAdapter<List<IdWrappingObject>> = moshi.adapter(Types.newParameterizedType(List::class.java, IdWrappingObject::class.java), emptySet(),
      "files")

  /**
   * Capacity 35 is the exact label length: 21 characters of prefix, 13 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddTicketBody").append(')')
  }

  override fun fromJson(reader: JsonReader): AddTicketBody {
    var categoryId: IdWrappingObject? = null
    var message: String? = null
    var metadata: AddTicketMetadata? = null
    var files: List<IdWrappingObject>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key seen twice keeps its last value, because each pass just reassigns the local.
        0 -> categoryId = idWrappingObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "Subcategory", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "Message", reader)
        2 -> metadata = nullableAddTicketMetadataAdapter.fromJson(reader)
        3 -> files = listOfIdWrappingObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "Files", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so both the name and its value must
          // be skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent Metadata and an explicit null both end up as null here. A missing Subcategory,
    // Message or Files throws, and they are checked in that order.
    return AddTicketBody(
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "Subcategory", reader),
        message = message ?: throw Util.missingProperty("message", "Message", reader),
        metadata = metadata,
        files = files ?: throw Util.missingProperty("files", "Files", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddTicketBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Subcategory")
    idWrappingObjectAdapter.toJson(writer, value_.categoryId)
    writer.name("Message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("Metadata")
    nullableAddTicketMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("Files")
    listOfIdWrappingObjectAdapter.toJson(writer, value_.files)
    writer.endObject()
  }
}
