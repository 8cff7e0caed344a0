/*
 * Converts RoamingActorScheme to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object once, matching each key against the options table by index and handing the
 * value to a nullable sub-adapter. Unknown keys are skipped, and a key that never appears leaves
 * its field null. toJson rejects a null object, then emits both keys in a fixed order, passing
 * each value, null included, to its sub-adapter.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RoamingActorSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoamingActorScheme>() {
    /**
     * Index order here is what selectName returns: "Id" gives 0 and "RoamingPlatform" gives 1, and
     * the when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "RoamingPlatform")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableRoamingPlatformAdapter: JsonAdapter<RoamingPlatform?> =
            moshi.adapter(RoamingPlatform::class.java, emptySet(), "roamingPlatform")

    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("RoamingActorScheme").append(')') }

    public override fun fromJson(reader: JsonReader): RoamingActorScheme {
        var id: Int? = null
        var roamingPlatform: RoamingPlatform? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> roamingPlatform = this.nullableRoamingPlatformAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name is consumed
                    // first and then its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoamingActorScheme(
            id = id,
            roamingPlatform = roamingPlatform
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RoamingActorScheme?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("RoamingPlatform")
        this.nullableRoamingPlatformAdapter.toJson(writer, value_.roamingPlatform)
        writer.endObject()
    }
}
