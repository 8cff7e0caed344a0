/*
 * Converts a UserVehicleDetailsResponse to and from a JSON object with the keys Id, Version and
 * IsDefaultVehicle. fromJson reads the keys in any order and skips unknown ones. It decodes the
 * nested Version object with whatever adapter Moshi returns for UserVehicleDetails. All three
 * fields are required. toJson writes them in that same fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserVehicleDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserVehicleDetailsResponse>() {
    /**
     * The branch numbers in fromJson follow this order: Id is 0, Version is 1 and IsDefaultVehicle
     * is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version", "IsDefaultVehicle")

    /**
     * Id is an Int here, while the nested details read their own Id as a Long.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails> =
        moshi.adapter(UserVehicleDetails::class.java, emptySet(), "version")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isDefaultVehicle")

    override fun toString(): String =
        StringBuilder(48).append("GeneratedJsonAdapter(").append("UserVehicleDetailsResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): UserVehicleDetailsResponse {
        // A null after the loop means the key was missing, and a repeated key overwrites the
        // earlier value.
        var id: Int? = null
        var version: UserVehicleDetails? = null
        var isDefaultVehicle: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Steps over an unknown key and its whole value, including any nested object.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }

                1 -> {
                    // Any error inside the nested object, such as a missing required detail field,
                    // comes from the details adapter and ends this call too.
                    version = userVehicleDetailsAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "Version", reader)
                    }
                }

                2 -> {
                    isDefaultVehicle = booleanAdapter.fromJson(reader)
                    if (isDefaultVehicle == null) {
                        throw Util.unexpectedNull("isDefaultVehicle", "IsDefaultVehicle", reader)
                    }
                }
            }
        }

        reader.endObject()

        // These checks run after endObject, so a missing field is reported once the object has
        // been read to its closing brace.
        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        }
        if (version == null) {
            throw Util.missingProperty("version", "Version", reader)
        }
        if (isDefaultVehicle == null) {
            throw Util.missingProperty("isDefaultVehicle", "IsDefaultVehicle", reader)
        }

        return UserVehicleDetailsResponse(id, version, isDefaultVehicle)
    }

    override fun toJson(writer: JsonWriter, value_: UserVehicleDetailsResponse?) {
        // A null response is rejected rather than written as JSON null, unless the adapter has
        // been wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("Id")
            intAdapter.toJson(writer, value_.id)
            writer.name("Version")
            userVehicleDetailsAdapter.toJson(writer, value_.version)
            writer.name("IsDefaultVehicle")
            booleanAdapter.toJson(writer, value_.isDefaultVehicle)
            writer.endObject()
        }
    }
}
