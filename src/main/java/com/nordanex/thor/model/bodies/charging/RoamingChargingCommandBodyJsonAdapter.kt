/*
 * Converts RoamingChargingCommandBody to and from a JSON object with capitalized keys, passing
 * each value to a String, primitive Long or nullable Long adapter obtained once from Moshi.
 * fromJson collects fields into locals, and a bit mask records which of the two nullable keys
 * appeared. After the object closes, it checks the required fields and builds the body. It uses
 * the primary constructor when both optional keys appeared, and otherwise a cached reflective
 * constructor that lets absent fields take their defaults.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoamingChargingCommandBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoamingChargingCommandBody>() {
    /**
     * A name's index here is the selectName result matched in fromJson, so reordering the names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EvseCode", "ConnectorId",
            "CouponId", "RoamingActorId", "RoamingPlatformId", "PreauthorizationId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "evseCode")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "connectorId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "couponId")

    /**
     * Set after the first reflective lookup; concurrent first calls may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<RoamingChargingCommandBody>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RoamingChargingCommandBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RoamingChargingCommandBody {
        var evseCode: String? = null
        var connectorId: Long? = null
        var couponId: Long? = null
        var roamingActorId: Long? = null
        var roamingPlatformId: Long? = null
        var preauthorizationId: Long? = null
        // Starts with all bits set; an optional key clears the bit at its constructor parameter
        // position, and bits left set tell the synthetic constructor to apply defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra payload fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is only
                    // detected after the object closes; a repeated key keeps its last value.
                    evseCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evseCode", "EvseCode", reader)
                }

                1 -> {
                    connectorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectorId", "ConnectorId", reader)
                }

                2 -> {
                    couponId = nullableLongAdapter.fromJson(reader)
                    // CouponId is parameter 2, so bit value 4 is cleared; an explicit null also
                    // clears it, so null is passed instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    roamingActorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roamingActorId", "RoamingActorId", reader)
                }

                4 -> {
                    roamingPlatformId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roamingPlatformId", "RoamingPlatformId", reader)
                }

                5 -> {
                    preauthorizationId = nullableLongAdapter.fromJson(reader)
                    // PreauthorizationId is parameter 5, so bit value 32 is cleared.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so no defaults are needed and the primary constructor is used
        if (mask0 == 0xffffffdb.toInt()) {
            return RoamingChargingCommandBody(
                evseCode = evseCode ?: throw Util.missingProperty("evseCode", "EvseCode", reader),
                connectorId = connectorId ?: throw Util.missingProperty("connectorId", "ConnectorId", reader),
                couponId = couponId,
                roamingActorId = roamingActorId ?: throw Util.missingProperty("roamingActorId", "RoamingActorId", reader),
                roamingPlatformId = roamingPlatformId ?: throw Util.missingProperty("roamingPlatformId", "RoamingPlatformId", reader),
                preauthorizationId = preauthorizationId,
            )
        } else {
            // Example: CouponId present and PreauthorizationId absent gives -1 and not 4 =
            // 0xfffffffb, which differs from 0xffffffdb, so this path runs with bit 5 set and
            // preauthorizationId takes its declared default; the trailing Int and marker types
            // match Kotlin's synthetic default-argument constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RoamingChargingCommandBody> = this.constructorRef ?:
            RoamingChargingCommandBody::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Required fields are checked in parameter order, so the exception names the earliest
            // missing one, and the final null fills the marker slot.
            return localConstructor.newInstance(
                evseCode ?: throw Util.missingProperty("evseCode", "EvseCode", reader),
                connectorId ?: throw Util.missingProperty("connectorId", "ConnectorId", reader),
                couponId,
                roamingActorId ?: throw Util.missingProperty("roamingActorId", "RoamingActorId", reader),
                roamingPlatformId ?: throw Util.missingProperty("roamingPlatformId", "RoamingPlatformId", reader),
                preauthorizationId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoamingChargingCommandBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The six keys are always written in this fixed order, whatever order the input used.
        writer.beginObject()
        writer.name("EvseCode")
        stringAdapter.toJson(writer, value_.evseCode)
        writer.name("ConnectorId")
        longAdapter.toJson(writer, value_.connectorId)
        writer.name("CouponId")
        nullableLongAdapter.toJson(writer, value_.couponId)
        writer.name("RoamingActorId")
        longAdapter.toJson(writer, value_.roamingActorId)
        writer.name("RoamingPlatformId")
        longAdapter.toJson(writer, value_.roamingPlatformId)
        writer.name("PreauthorizationId")
        nullableLongAdapter.toJson(writer, value_.preauthorizationId)
        writer.endObject()
    }
}
