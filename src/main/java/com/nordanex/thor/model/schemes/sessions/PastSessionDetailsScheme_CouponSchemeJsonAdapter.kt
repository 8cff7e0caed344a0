/*
 * Maps a coupon attached to a past session to and from a JSON object with the keys "Description",
 * "Id", "Image" and "Title", all of them optional. Each member goes through a nullable String or
 * Int adapter that Moshi supplies at construction. A missing key and an explicit JSON null both
 * end up as null, so an empty object yields a coupon with every field null. Unknown keys are
 * skipped, and toJson writes all four keys in the same fixed order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PastSessionDetailsScheme_CouponSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastSessionDetailsScheme.CouponScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Description", "Id", "Image",
      "Title")

  /**
   * This one adapter serves Description, Image and Title alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * The boxed Int type lets a JSON null decode as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * 59 is 21 for the prefix, 37 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PastSessionDetailsScheme.CouponScheme").append(')') }

  public override fun fromJson(reader: JsonReader): PastSessionDetailsScheme.CouponScheme {
    var description: String? = null
    var id: Int? = null
    var image: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming the name, which is why the unknown branch must
      // skip both the name and its value.
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> image = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is validated here, so any combination of null fields is accepted.
    return PastSessionDetailsScheme.CouponScheme(
        description = description,
        id = id,
        image = image,
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PastSessionDetailsScheme.CouponScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null members are still passed to the writer, and whether they appear in the output depends
    // on the writer's serializeNulls setting.
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("Id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("Image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
