/*
 * Reads and writes a SupportCategoryScheme as a JSON object with the keys Id, Title, Topic and
 * Types. The list under Types becomes userRequestSubcategory, and each element is parsed by the
 * adapter that Moshi resolves for SupportSubCategoryScheme. fromJson fills nullable locals in one
 * pass and skips unknown keys. It builds the result only after endObject, throwing when a value is
 * null or a key is absent. toJson writes the four keys in the same fixed order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupportCategorySchemeJsonAdapter(moshi: Moshi) : JsonAdapter<SupportCategoryScheme>() {
  /**
   * Positions 0 to 3 are the branch numbers used in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Topic", "Types")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  /**
   * One String adapter serves both the title and the topic.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * The parameterized type lets Moshi resolve an adapter for a list of subcategory schemes.
   */
  private val listOfSupportSubCategorySchemeAdapter: JsonAdapter<List<SupportSubCategoryScheme>> =
      moshi.adapter<List<SupportSubCategoryScheme>>(Types.newParameterizedType(List::class.java,
      SupportSubCategoryScheme::class.java), emptySet(), "userRequestSubcategory")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SupportCategoryScheme").append(')') }

  override fun fromJson(reader: JsonReader): SupportCategoryScheme {
    var id: Long? = null
    var title: String? = null
    var topic: String? = null
    var userRequestSubcategory: List<SupportSubCategoryScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        2 -> topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "Topic",
            reader)
        // The JSON key Types maps to the property userRequestSubcategory, so errors name both,
        // e.g. unexpectedNull("userRequestSubcategory", "Types").
        3 -> userRequestSubcategory =
            listOfSupportSubCategorySchemeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userRequestSubcategory", "Types", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object without Topic, topic is still null here and missingProperty("topic", "Topic")
    // is thrown.
    return SupportCategoryScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        topic = topic ?: throw Util.missingProperty("topic", "Topic", reader),
        userRequestSubcategory = userRequestSubcategory ?: throw Util.missingProperty(
            "userRequestSubcategory", "Types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupportCategoryScheme?) {
    // Writing a nullable value requires nullSafe() around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("Types")
    listOfSupportSubCategorySchemeAdapter.toJson(writer, value_.userRequestSubcategory)
    writer.endObject()
  }
}
