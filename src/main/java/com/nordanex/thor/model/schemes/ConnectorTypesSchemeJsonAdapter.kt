/*
 * Reads and writes ConnectorTypesScheme as a JSON object with the keys Id, Title, ChargingType,
 * MaxNumPhasesAC and Important, passing each value to an adapter obtained from Moshi at
 * construction. fromJson gathers fields into local nullable variables and records in a bit mask
 * whether Important appeared. It then builds the object either with the plain constructor or with
 * a reflectively found defaults constructor. toJson writes the same five keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ConnectorTypesSchemeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ConnectorTypesScheme>() {

    @Volatile
    private var constructorRef: Constructor<ConnectorTypesScheme>? = null

    /**
     * selectName returns the position of a matched key in this list, from 0 for Id to 4 for
     * Important, or -1 for any other key.
     */
    private val options = JsonReader.Options.of(
            "Id",
            "Title",
            "ChargingType",
            "MaxNumPhasesAC",
            "Important")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "Id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "Title")

    private val connectorChargingTypeSchemeAdapter: JsonAdapter<ConnectorChargingTypeScheme> =
            moshi.adapter(ConnectorChargingTypeScheme::class.java, emptySet(), "ChargingType")

    /**
     * javaObjectType asks for the boxed Integer type so a JSON null reads as Kotlin null; the
     * Boolean adapter below does the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "MaxNumPhasesAC")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "Important")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectorTypesScheme)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ConnectorTypesScheme {
        var id: Int? = null
        var title: String? = null
        var chargingType: ConnectorChargingTypeScheme? = null
        var maxNumPhasesAC: Int? = null
        var important: Boolean? = null
        // All bits start set; only bit 4 (value 16), standing for the fifth constructor parameter
        // important, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for a required field fails at once, while an absent
                    // field is only reported when the object is built.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "Id",
                            reader)
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "Title", "Title", reader)
                }
                2 -> {
                    chargingType = this.connectorChargingTypeSchemeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ChargingType",
                                    "ChargingType", reader)
                }
                3 -> {
                    maxNumPhasesAC = this.nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    important = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are consumed so the loop can go on to the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with Important read, -1 and 0xffffffef gives 0xffffffef, so the plain
        // constructor runs; without it mask0 stays -1 and the defaults path lets important take
        // its declared default.
        return if (mask0 != 0xffffffef.toInt()) {
            val localConstructor: Constructor<ConnectorTypesScheme> = this.constructorRef ?:
            ConnectorTypesScheme::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, ConnectorChargingTypeScheme::class.java,
                    Integer::class.java, java.lang.Boolean::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@ConnectorTypesSchemeJsonAdapter.constructorRef = it
            }
            // Kotlin's defaults constructor takes the five values, the mask whose set bits mark
            // parameters to replace with defaults, and a null marker; absent required fields still
            // throw missingProperty.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("Id", "Id", reader),
                    title ?: throw Util.missingProperty("Title", "Title", reader),
                    chargingType ?: throw Util.missingProperty("ChargingType",
                            "ChargingType", reader),
                    maxNumPhasesAC,
                    important,
                    mask0,
                    null)
        } else {
            ConnectorTypesScheme(
                    id ?: throw Util.missingProperty("Id", "Id", reader),
                    title ?: throw Util.missingProperty("Title", "Title", reader),
                    chargingType ?: throw Util.missingProperty("ChargingType",
                            "ChargingType", reader),
                    maxNumPhasesAC,
                    important)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ConnectorTypesScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("ChargingType")
        this.connectorChargingTypeSchemeAdapter.toJson(writer, value_.chargingType)
        writer.name("MaxNumPhasesAC")
        this.nullableIntAdapter.toJson(writer, value_.maxNumPhasesAC)
        writer.name("Important")
        this.nullableBooleanAdapter.toJson(writer, value_.important)
        writer.endObject()
    }
}
