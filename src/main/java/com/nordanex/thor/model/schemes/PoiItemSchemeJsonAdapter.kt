/*
 * Converts PoiItemScheme values to and from JSON objects with capitalized keys such as Id, Type
 * and Coordinates. Moshi supplies one delegate adapter per value type when this adapter is built,
 * and several properties share a delegate: the nullable string adapter serves five fields.
 * fromJson collects values into local variables in whatever key order the input uses, then builds
 * the object, so required keys are checked only after the whole object is read. toJson writes all
 * thirteen keys in one fixed order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PoiItemSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PoiItemScheme>() {
  /**
   * Each name's position here is the number selectName returns, and the when branches in fromJson
   * rely on it, so inserting or reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "LocationId", "Type",
      "Address", "Title", "Image", "BusinessPartner", "Coordinates", "Distance", "Description",
      "PhoneNumber", "WorkingTime", "WebAddress")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Long::class.javaObjectType requests a boxed Long, so this adapter can yield null for
   * LocationId, which unlike Id may be null or absent.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "locationId")

  private val poiTypeSchemeAdapter: JsonAdapter<PoiTypeScheme> =
      moshi.adapter(PoiTypeScheme::class.java, emptySet(), "poiType")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shares the String type with stringAdapter but is declared nullable; it serves Image,
   * Description, PhoneNumber, WorkingTime and WebAddress, all of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val nullableBusinessPartnerSchemeAdapter: JsonAdapter<BusinessPartnerScheme?> =
      moshi.adapter(BusinessPartnerScheme::class.java, emptySet(), "businessPartner")

  /**
   * The Coordinates key is decoded with the Access type.
   */
  private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(),
      "coordinates")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "distance")

  override fun toString(): String = "GeneratedJsonAdapter(PoiItemScheme)"

  /**
   * Required values start as null and stay null only if their key never appears; a key present
   * with JSON null throws unexpectedNull at once instead. A repeated key overwrites the earlier
   * value. For example, {"Id":5,"Title":"Cafe"} reads both values, then fails at construction with
   * missingProperty for Type, the first absent required key in argument order.
   */
  override fun fromJson(reader: JsonReader): PoiItemScheme {
    reader.beginObject()
    var id: Long? = null
    var locationId: Long? = null
    var poiType: PoiTypeScheme? = null
    var address: Address? = null
    var title: String? = null
    var image: String? = null
    var businessPartner: BusinessPartnerScheme? = null
    var coordinates: Access? = null
    var distance: Float? = null
    var description: String? = null
    var phoneNumber: String? = null
    var workingTime: String? = null
    var webAddress: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
            reader)
        // No null check here: an explicit null and a missing LocationId both leave locationId
        // null.
        1 -> locationId = nullableLongAdapter.fromJson(reader)
        2 -> poiType = poiTypeSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "poiType", "Type", reader)
        3 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "Address", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "Title", reader)
        5 -> image = nullableStringAdapter.fromJson(reader)
        6 -> businessPartner = nullableBusinessPartnerSchemeAdapter.fromJson(reader)
        7 -> coordinates = accessAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "coordinates", "Coordinates", reader)
        8 -> distance = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "Distance", reader)
        9 -> description = nullableStringAdapter.fromJson(reader)
        10 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        11 -> workingTime = nullableStringAdapter.fromJson(reader)
        12 -> webAddress = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object, which an enclosing array or
    // object reader needs before reading on.
    reader.endObject()
    return PoiItemScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        locationId = locationId,
        poiType = poiType ?: throw Util.missingProperty("poiType", "Type", reader),
        address = address ?: throw Util.missingProperty("address", "Address", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        image = image,
        businessPartner = businessPartner,
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "Coordinates",
            reader),
        distance = distance ?: throw Util.missingProperty("distance", "Distance", reader),
        description = description,
        phoneNumber = phoneNumber,
        workingTime = workingTime,
        webAddress = webAddress
    )
  }

  override fun toJson(writer: JsonWriter, value_: PoiItemScheme?) {
    // Null input is rejected; callers writing an optional PoiItemScheme must use nullSafe() on
    // this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("LocationId")
    nullableLongAdapter.toJson(writer, value_.locationId)
    writer.name("Type")
    poiTypeSchemeAdapter.toJson(writer, value_.poiType)
    writer.name("Address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("BusinessPartner")
    nullableBusinessPartnerSchemeAdapter.toJson(writer, value_.businessPartner)
    writer.name("Coordinates")
    accessAdapter.toJson(writer, value_.coordinates)
    writer.name("Distance")
    floatAdapter.toJson(writer, value_.distance)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("PhoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("WorkingTime")
    nullableStringAdapter.toJson(writer, value_.workingTime)
    writer.name("WebAddress")
    nullableStringAdapter.toJson(writer, value_.webAddress)
    writer.endObject()
  }
}
