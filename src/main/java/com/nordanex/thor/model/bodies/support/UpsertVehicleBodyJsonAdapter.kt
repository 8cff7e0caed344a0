/*
 * Reads and writes UpsertVehicleBody as a JSON object whose keys Id, Version and IsDefaultVehicle
 * map to vehicleId, version and isDefault. fromJson collects each value into a local and records
 * in a bit mask whether IsDefaultVehicle appeared. It then builds the body through the plain
 * constructor, or through a cached constructor that applies defaults when that key was absent.
 * toJson writes all three keys in a fixed order with the same adapters.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpsertVehicleBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpsertVehicleBody>() {

    public override fun toString(): String =
        "GeneratedJsonAdapter(UpsertVehicleBody)"

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Version", "IsDefaultVehicle")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "vehicleId")

    private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails> =
        moshi.adapter(UserVehicleDetails::class.java, kotlin.collections.emptySet(), "version")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "isDefault")

    /**
     * Looked up on the first read that lacks IsDefaultVehicle and reused afterwards; concurrent
     * first reads may each look it up, and the last store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UpsertVehicleBody>? = null

    public override fun fromJson(reader: JsonReader): UpsertVehicleBody {
        // Bit 2 stays set while "isDefault" has not been read, so the default value is used
        var mask0 = -1
        var vehicleId: Long? = null
        var version: UserVehicleDetails? = null
        var isDefault = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once, and a repeated key simply overwrites
                    // the earlier value.
                    vehicleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId", "Id", reader)
                }
                1 -> {
                    version = userVehicleDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "Version", reader)
                }
                2 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "IsDefaultVehicle", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is 0xfffffffb (-5), meaning every defaulted field was present, so
        // the plain constructor is enough; a missing Id or Version still throws here.
        return if (mask0 == 0xfffffffb.toInt()) {
            UpsertVehicleBody(
                vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "Id", reader),
                version = version ?: throw Util.missingProperty("version", "Version", reader),
                isDefault = isDefault
            )
        } else {
            @Suppress("RedundantNullableReturnType", "USELESS_CAST")
            val localConstructorRef: Constructor<UpsertVehicleBody>? = this.constructorRef
            // When IsDefaultVehicle was absent, mask0 is still -1, and passing it with the
            // placeholder false tells this constructor to use the declared default for isDefault
            // instead.
            val constructorRef: Constructor<UpsertVehicleBody> =
                localConstructorRef ?: UpsertVehicleBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,UserVehicleDetails::class.java,Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(
                vehicleId ?: throw Util.missingProperty("vehicleId", "Id", reader),
                version ?: throw Util.missingProperty("version", "Version", reader),
                isDefault,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: UpsertVehicleBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.vehicleId)
        writer.name("Version")
        userVehicleDetailsAdapter.toJson(writer, value.version)
        writer.name("IsDefaultVehicle")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }
}
