/*
 * Converts ChargingCommandBody to and from JSON while keeping track of which keys were present, so
 * that absent ones get the data class defaults. fromJson collects values into locals and records
 * each defaulted key it sees by clearing a bit in constructorMask. It then calls the primary
 * constructor directly if all eight defaulted keys appeared. Otherwise it calls the Kotlin
 * synthetic defaults constructor through reflection and caches that constructor in constructorRef.
 * toJson writes all nine keys in declaration order.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChargingCommandBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingCommandBody>() {

    /**
     * The index in this list is what selectName returns. It matches both the when branch and the
     * constructor parameter position whose mask bit gets cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EvseCode",
        "PreauthorizationId", "CouponId", "ChargePointId", "ConnectorId", "EnableLimits",
        "EnergyLimits", "TimeLimits", "SocLimits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "evse")

    /**
     * The nullable adapters are looked up with the boxed Java type, so a JSON null reads as null
     * rather than failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "preauthorizationId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableLimits")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "energyLimits")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "timeLimits")

    /**
     * socLimits uses the non-null adapter, so an explicit JSON null for SocLimits throws instead
     * of falling back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "socLimits")

    @Volatile private var constructorRef: Constructor<ChargingCommandBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChargingCommandBody)"

    override fun fromJson(reader: JsonReader): ChargingCommandBody {
        // Starts with every bit set. Bit n stands for constructor parameter n, and a bit that is
        // still set tells the synthetic constructor to use that parameter's default.
        var constructorMask = -1
        reader.beginObject()
        var evse: String? = null
        var preauthorizationId: Long? = null
        var couponId: Long? = null
        var chargePointId: Long? = null
        var connectorId: Long? = null
        var enableLimits: Boolean? = null
        var energyLimits: Int? = null
        var timeLimits: Float? = null
        var socLimits: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // EvseCode has no default, so it clears no mask bit. Its absence is caught
                    // only when the body is built.
                    evse = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("evse", "EvseCode", reader)
                }
                1 -> {
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as supplied rather than defaulted.
                    preauthorizationId = nullableLongAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }
                2 -> {
                    couponId = nullableLongAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }
                3 -> {
                    chargePointId = nullableLongAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8.inv()
                }
                4 -> {
                    connectorId = nullableLongAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }
                5 -> {
                    enableLimits = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20.inv()
                }
                6 -> {
                    energyLimits = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x40.inv()
                }
                7 -> {
                    timeLimits = nullableFloatAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x80.inv()
                }
                8 -> {
                    socLimits = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("socLimits", "SocLimits", reader)
                    constructorMask = constructorMask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe01 is -1 with bits 1 to 8 cleared, meaning every defaulted key was present. For
        // example, a body with only EvseCode and CouponId leaves the mask at -1 and 4.inv(), which
        // is 0xfffffffb, so the reflective branch runs.
        if (constructorMask == 0xfffffe01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ChargingCommandBody(
                evse = evse ?: throw Util.missingProperty("evse", "EvseCode", reader),
                preauthorizationId = preauthorizationId,
                couponId = couponId,
                chargePointId = chargePointId,
                connectorId = connectorId,
                enableLimits = enableLimits,
                energyLimits = energyLimits,
                timeLimits = timeLimits,
                socLimits = socLimits
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    ChargingCommandBody::class.java.getDeclaredConstructor(
                            String::class.java,
                            java.lang.Long::class.java,
                            java.lang.Long::class.java,
                            java.lang.Long::class.java,
                            java.lang.Long::class.java,
                            java.lang.Boolean::class.java,
                            java.lang.Integer::class.java,
                            java.lang.Float::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // After the nine values come the mask and a null marker. The constructor replaces each
            // passed null or false whose mask bit is still set with the declared default. The
            // parameter types listed above must match the primary constructor exactly, or
            // getDeclaredConstructor throws.
            return localConstructor.newInstance(
                evse ?: throw Util.missingProperty("evse", "EvseCode", reader),
                preauthorizationId,
                couponId,
                chargePointId,
                connectorId,
                enableLimits,
                energyLimits,
                timeLimits,
                socLimits,
                constructorMask,
                null
            )
        }
    }

    /**
     * Writes all nine keys every time, including defaulted and null values, in the same order as
     * the options list.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingCommandBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EvseCode")
        stringAdapter.toJson(writer, value_.evse)
        writer.name("PreauthorizationId")
        nullableLongAdapter.toJson(writer, value_.preauthorizationId)
        writer.name("CouponId")
        nullableLongAdapter.toJson(writer, value_.couponId)
        writer.name("ChargePointId")
        nullableLongAdapter.toJson(writer, value_.chargePointId)
        writer.name("ConnectorId")
        nullableLongAdapter.toJson(writer, value_.connectorId)
        writer.name("EnableLimits")
        nullableBooleanAdapter.toJson(writer, value_.enableLimits)
        writer.name("EnergyLimits")
        nullableIntAdapter.toJson(writer, value_.energyLimits)
        writer.name("TimeLimits")
        nullableFloatAdapter.toJson(writer, value_.timeLimits)
        writer.name("SocLimits")
        booleanAdapter.toJson(writer, value_.socLimits)
        writer.endObject()
    }
}
