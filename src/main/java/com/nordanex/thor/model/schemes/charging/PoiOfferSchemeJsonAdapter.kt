/*
 * Reads and writes PoiOfferScheme JSON by handing each field to a type adapter from Moshi,
 * including a list adapter that applies the Poi adapter to every element of Pois. fromJson gathers
 * values into nullable locals and uses mask0 to record whether the defaulted Link key appeared. If
 * it did, the data class constructor is called directly. Otherwise a reflective constructor is
 * used so that Kotlin fills in the empty default for Link. That constructor is looked up once and
 * cached in constructorRef. toJson always writes all seven keys, Link included.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoiOfferSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PoiOfferScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
        "Image", "ImageFileId", "Pois", "Title", "ValidFrom", "Link")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "imageFileId")

    private val listOfPoiAdapter: JsonAdapter<List<Poi>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Poi::class.java), emptySet(),
                "pois")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = "GeneratedJsonAdapter(PoiOfferScheme)"

    override fun fromJson(reader: JsonReader): PoiOfferScheme {
        var id: Int? = null
        var image: String? = null
        var imageFileId: Int? = null
        var pois: List<Poi>? = null
        var title: String? = null
        var validFrom: String? = null
        var link: String? = null
        reader.beginObject()
        // Every bit starts set. Bit 6 (0x40) belongs to the seventh parameter, link, and while it
        // is set that parameter still needs its default. Reading Link clears it, turning -1 into
        // 0x40.inv(), which is -65.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> imageFileId = nullableIntAdapter.fromJson(reader)
                3 -> pois = listOfPoiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pois",
                        "Pois", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "Title", reader)
                5 -> validFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFrom",
                        "ValidFrom", reader)
                6 -> {
                    // An explicit null Link fails here rather than falling back to the empty
                    // default. Only a missing key gets the default.
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "Link", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present: call the primary constructor directly.
        if (mask0 == 0x40.inv()) {
            // link cannot be null on this path. Only branch 6 clears the bit, and that branch
            // rejects null, so the cast below holds.
            return PoiOfferScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                image = image,
                imageFileId = imageFileId,
                pois = pois ?: throw Util.missingProperty("pois", "Pois", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader),
                validFrom = validFrom ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
                link = link as String
            )
        } else {
            // The parameter types match the constructor that takes default arguments. They are the
            // seven properties, with boxed Integer for the nullable imageFileId, followed by an
            // Int mask and the marker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PoiOfferScheme> = this.constructorRef ?: PoiOfferScheme::class.java.getDeclaredConstructor(Int::class.java, String::class.java, Int::class.javaObjectType, List::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For input without Link, link is null and mask0 is still -1. Bit 6 is therefore set,
            // and the constructor substitutes the empty-string default. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "Id", reader),
                image,
                imageFileId,
                pois ?: throw Util.missingProperty("pois", "Pois", reader),
                title ?: throw Util.missingProperty("title", "Title", reader),
                validFrom ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
                link,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PoiOfferScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("ImageFileId")
        nullableIntAdapter.toJson(writer, value.imageFileId)
        writer.name("Pois")
        listOfPoiAdapter.toJson(writer, value.pois)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("ValidFrom")
        stringAdapter.toJson(writer, value.validFrom)
        writer.name("Link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<PoiOfferScheme>? = null
}
