/*
 * Reads and writes CouponScheme as a JSON object with keys Id, Title, Description, Image, ValidTo
 * and Link. Only Id and Title are required; the other four accept a JSON null or may be left out,
 * and then stay null. fromJson scans keys into locals, skipping unknown ones, and builds the
 * object after endObject. toJson writes all six keys in declaration order.
 */
package com.nordanex.thor.model.schemes.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class CouponSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Description",
      "Image", "ValidTo", "Link")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by Description, Image and Link; the name passed here belongs to the first of them only.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Whatever ZonedDateTime adapter the given Moshi supplies decides which date values parse; it is
   * looked up once, when this adapter is built.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "validTo")

  /**
   * 34 is 21 for the prefix, 12 for CouponScheme and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CouponScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): CouponScheme {
    var id: Long? = null
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var validTo: ZonedDateTime? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for Id or Title throws at once, while for the four nullable keys it just
        // stores null.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> validTo = nullableZonedDateTimeAdapter.fromJson(reader)
        5 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CouponScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        description = description,
        image = image,
        validTo = validTo,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("Image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("ValidTo")
    // A null value here is written as JSON null or dropped, depending on the writer's
    // serializeNulls setting.
    nullableZonedDateTimeAdapter.toJson(writer, value_.validTo)
    writer.name("Link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
