/*
 * Converts PastSessionScheme objects to and from a JSON object with capitalized keys such as "Id"
 * and "TotalCosts", using Moshi. The constructor gets one delegate adapter per field type from the
 * supplied Moshi instance, and both fromJson and toJson go through these delegates. fromJson reads
 * keys in any order into local variables and then builds the object in one of two ways. If
 * CurrencyCode was read, it calls the primary constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through reflection and caches that constructor in constructorRef
 * for later calls.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.schemes.charging.ChargingType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class PastSessionSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastSessionScheme>() {
    /**
     * Filled lazily on the first read that lacks CurrencyCode. Volatile lets other threads see the
     * stored value; two threads racing here may both look the constructor up, and each stores an
     * equivalent one.
     */
    @Volatile private var constructorRef: Constructor<PastSessionScheme>? = null

    /**
     * JSON key names in declaration order; selectName returns the index into this list, which the
     * when branches in fromJson depend on, so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options
    private val longAdapter: JsonAdapter<Long>
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime>
    private val doubleAdapter: JsonAdapter<Double>
    private val nullablePastSessionLocationSchemeAdapter: JsonAdapter<PastSessionLocationScheme?>
    private val nullableChargePointAdapter: JsonAdapter<PastSessionScheme.ChargePoint?>
    private val nullableChargingTypeAdapter: JsonAdapter<ChargingType?>
    private val nullableEvseAdapter: JsonAdapter<PastSessionScheme.Evse?>
    /**
     * Uses the boxed Double type so that a JSON null can yield null for totalCost, unlike
     * doubleAdapter, which is built from the primitive type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?>
    private val stringAdapter: JsonAdapter<String>
    /**
     * Built with the same arguments as stringAdapter; the two differ only in how fromJson treats a
     * null result, which throws for currencyCode but is kept for roamingEvseCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean>

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PastSessionScheme").append(')')
    }

    init {
        this.options = JsonReader.Options.of("Id", "Number", "Year", "ConnectedFrom", "ConnectedTo",
                "ChargingFrom", "ChargingTo", "ActiveEnergyConsumption", "Location", "ChargePoint",
                "ChargingType", "Evse", "TotalCosts", "CurrencyCode", "RoamingEvseCode", "UsedCoupon")
        // No qualifier annotations are applied to any field, so every delegate is looked up by
        // type alone.
        val emptySet = emptySet<Annotation>()
        this.longAdapter = moshi.adapter(Long::class.java, emptySet, "id")
        this.zonedDateTimeAdapter = moshi.adapter(ZonedDateTime::class.java, emptySet,
                "connectedFrom")
        this.doubleAdapter = moshi.adapter(Double::class.java, emptySet, "activeEnergyConsumption")
        this.nullablePastSessionLocationSchemeAdapter =
                moshi.adapter(PastSessionLocationScheme::class.java, emptySet, "location")
        this.nullableChargePointAdapter =
                moshi.adapter(PastSessionScheme.ChargePoint::class.java, emptySet, "chargePoint")
        this.nullableChargingTypeAdapter =
                moshi.adapter(ChargingType::class.java, emptySet, "chargingType")
        this.nullableEvseAdapter =
                moshi.adapter(PastSessionScheme.Evse::class.java, emptySet, "evse")
        this.nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet,
                "totalCost")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet, "currencyCode")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "roamingEvseCode")
        this.booleanAdapter = moshi.adapter(Boolean::class.java, emptySet, "usedCoupon")
    }

    /**
     * Reads one JSON object and returns a fully built PastSessionScheme, or throws a
     * JsonDataException from Util when a required value is null or missing. Keys match exactly and
     * are case-sensitive; if a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PastSessionScheme {
        reader.beginObject()
        // Each set bit asks the default-argument constructor to use a parameter's default. Only
        // bit 13 (currencyCode) is ever cleared, so this is either -1 or -8193.
        var mask = -1
        var id: Long? = null
        var number: Long? = null
        var year: Long? = null
        var connectedFrom: ZonedDateTime? = null
        var connectedTo: ZonedDateTime? = null
        var chargingFrom: ZonedDateTime? = null
        var chargingTo: ZonedDateTime? = null
        var activeEnergyConsumption: Double? = null
        var location: PastSessionLocationScheme? = null
        var chargePoint: PastSessionScheme.ChargePoint? = null
        var chargingType: ChargingType? = null
        var evse: PastSessionScheme.Evse? = null
        var totalCost: Double? = null
        var currencyCode: String? = null
        var roamingEvseCode: String? = null
        var usedCoupon: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once, naming both the
                    // Kotlin property and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> {
                    number = longAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "Number", reader)
                    }
                }
                2 -> {
                    year = longAdapter.fromJson(reader)
                    if (year == null) {
                        throw Util.unexpectedNull("year", "Year", reader)
                    }
                }
                3 -> {
                    connectedFrom = zonedDateTimeAdapter.fromJson(reader)
                    if (connectedFrom == null) {
                        throw Util.unexpectedNull("connectedFrom", "ConnectedFrom", reader)
                    }
                }
                4 -> {
                    connectedTo = zonedDateTimeAdapter.fromJson(reader)
                    if (connectedTo == null) {
                        throw Util.unexpectedNull("connectedTo", "ConnectedTo", reader)
                    }
                }
                5 -> {
                    chargingFrom = zonedDateTimeAdapter.fromJson(reader)
                    if (chargingFrom == null) {
                        throw Util.unexpectedNull("chargingFrom", "ChargingFrom", reader)
                    }
                }
                6 -> {
                    chargingTo = zonedDateTimeAdapter.fromJson(reader)
                    if (chargingTo == null) {
                        throw Util.unexpectedNull("chargingTo", "ChargingTo", reader)
                    }
                }
                7 -> {
                    activeEnergyConsumption = doubleAdapter.fromJson(reader)
                    if (activeEnergyConsumption == null) {
                        throw Util.unexpectedNull("activeEnergyConsumption",
                                "ActiveEnergyConsumption", reader)
                    }
                }
                // Optional fields take JSON null or absence as null, and no check follows.
                8 -> location = nullablePastSessionLocationSchemeAdapter.fromJson(reader)
                9 -> chargePoint = nullableChargePointAdapter.fromJson(reader)
                10 -> chargingType = nullableChargingTypeAdapter.fromJson(reader)
                11 -> evse = nullableEvseAdapter.fromJson(reader)
                12 -> totalCost = nullableDoubleAdapter.fromJson(reader)
                13 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "CurrencyCode", reader)
                    } else {
                        // 0xffffdfff is every bit except bit 13 (0x2000), so -1 and 0xffffdfff
                        // yields -8193. This records that currencyCode was supplied and that its
                        // default must not be used.
                        mask = mask and 0xffffdfff.toInt()
                    }
                }
                14 -> roamingEvseCode = nullableStringAdapter.fromJson(reader)
                15 -> {
                    usedCoupon = booleanAdapter.fromJson(reader)
                    if (usedCoupon == null) {
                        throw Util.unexpectedNull("usedCoupon", "UsedCoupon", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8193 means CurrencyCode was present, so every argument is known and the primary
        // constructor can be called directly without reflection. Required fields are checked in
        // declaration order, so only the first missing one is reported.
        if (mask == -8193) {
            if (id == null) {
                throw Util.missingProperty("id", "Id", reader)
            } else if (number == null) {
                throw Util.missingProperty("number", "Number", reader)
            } else if (year == null) {
                throw Util.missingProperty("year", "Year", reader)
            } else if (connectedFrom == null) {
                throw Util.missingProperty("connectedFrom", "ConnectedFrom", reader)
            } else if (connectedTo == null) {
                throw Util.missingProperty("connectedTo", "ConnectedTo", reader)
            } else if (chargingFrom == null) {
                throw Util.missingProperty("chargingFrom", "ChargingFrom", reader)
            } else if (chargingTo == null) {
                throw Util.missingProperty("chargingTo", "ChargingTo", reader)
            } else if (activeEnergyConsumption == null) {
                throw Util.missingProperty("activeEnergyConsumption", "ActiveEnergyConsumption",
                        reader)
            } else if (usedCoupon == null) {
                throw Util.missingProperty("usedCoupon", "UsedCoupon", reader)
            } else {
                // The cast on currencyCode is sound here because reaching this branch means its
                // bit was cleared, which happens only after a non-null read.
                return PastSessionScheme(id, number, year, connectedFrom, connectedTo, chargingFrom,
                        chargingTo, activeEnergyConsumption, location, chargePoint, chargingType,
                        evse, totalCost, currencyCode as String, roamingEvseCode, usedCoupon)
            }
        } else {
            // Slow path, taken when CurrencyCode was absent (mask still -1). The volatile field is
            // read once into a local so that the null check and the use see the same value.
            val localConstructor: Constructor<PastSessionScheme>? =
                constructorRef
            val constructor: Constructor<PastSessionScheme>
            if (localConstructor == null) {
                // The lookup signature is the 16 property types followed by an Int mask and
                // Moshi's constructor marker, which matches the Kotlin default-argument
                // constructor. Primitive types are used for the non-null numbers and Boolean, and
                // java.lang.Double is used for the nullable totalCost, so changing a property's
                // nullability or order requires changing this list.
                constructor = PastSessionScheme::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        ZonedDateTime::class.java, ZonedDateTime::class.java, ZonedDateTime::class.java,
                        ZonedDateTime::class.java, Double::class.javaPrimitiveType,
                        PastSessionLocationScheme::class.java,
                        PastSessionScheme.ChargePoint::class.java, ChargingType::class.java,
                        PastSessionScheme.Evse::class.java, java.lang.Double::class.java, String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }
            // 18 slots: indexes 0 to 15 hold the property values, 16 holds the mask, and 17 holds
            // the marker argument, which is passed as null.
            val arr = arrayOfNulls<Any>(18)
            // Required fields are checked again in the same order as in the fast path, so an
            // absent Id is reported before an absent Number, and so on.
            if (id == null) {
                throw Util.missingProperty("id", "Id", reader)
            } else {
                arr[0] = id
                if (number == null) {
                    throw Util.missingProperty("number", "Number", reader)
                }
                arr[1] = number
                if (year == null) {
                    throw Util.missingProperty("year", "Year", reader)
                }
                arr[2] = year
                if (connectedFrom == null) {
                    throw Util.missingProperty("connectedFrom", "ConnectedFrom", reader)
                }
                arr[3] = connectedFrom
                if (connectedTo == null) {
                    throw Util.missingProperty("connectedTo", "ConnectedTo", reader)
                }
                arr[4] = connectedTo
                if (chargingFrom == null) {
                    throw Util.missingProperty("chargingFrom", "ChargingFrom", reader)
                }
                arr[5] = chargingFrom
                if (chargingTo == null) {
                    throw Util.missingProperty("chargingTo", "ChargingTo", reader)
                }
                arr[6] = chargingTo
                if (activeEnergyConsumption == null) {
                    throw Util.missingProperty("activeEnergyConsumption", "ActiveEnergyConsumption", reader)
                } else {
                    arr[7] = activeEnergyConsumption
                    arr[8] = location
                    arr[9] = chargePoint
                    arr[10] = chargingType
                    arr[11] = evse
                    arr[12] = totalCost
                    // Always null on this path, because CurrencyCode was not read; the mask bit
                    // tells the constructor to substitute currencyCode's default instead of using
                    // this slot.
                    arr[13] = currencyCode
                    arr[14] = roamingEvseCode
                    if (usedCoupon == null) {
                        throw Util.missingProperty("usedCoupon", "UsedCoupon", reader)
                    } else {
                        arr[15] = usedCoupon
                        // Here mask is -1. Bits for parameters that have no default are set too,
                        // but the values in arr are still passed for those parameters.
                        arr[16] = mask
                        arr[17] = null
                        // Spreads the array into the reflective call; exceptions thrown inside the
                        // PastSessionScheme constructor surface wrapped by reflection.
                        val result = constructor.newInstance(*arr)
                        return result
                    }
                }
            }
        }
    }

    /**
     * Writes all 16 keys in a fixed order with the same capitalized names that fromJson accepts,
     * so output can be read back by this adapter. A null top-level value is rejected; callers that
     * need nulls wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PastSessionScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Number")
        longAdapter.toJson(writer, value_.number)
        writer.name("Year")
        longAdapter.toJson(writer, value_.year)
        writer.name("ConnectedFrom")
        zonedDateTimeAdapter.toJson(writer, value_.connectedFrom)
        writer.name("ConnectedTo")
        zonedDateTimeAdapter.toJson(writer, value_.connectedTo)
        writer.name("ChargingFrom")
        zonedDateTimeAdapter.toJson(writer, value_.chargingFrom)
        writer.name("ChargingTo")
        zonedDateTimeAdapter.toJson(writer, value_.chargingTo)
        writer.name("ActiveEnergyConsumption")
        doubleAdapter.toJson(writer, value_.activeEnergyConsumption)
        writer.name("Location")
        // Nullable fields are passed straight to their delegates; whether a null then appears in
        // the output as a null value or is omitted depends on the writer's serializeNulls setting.
        nullablePastSessionLocationSchemeAdapter.toJson(writer, value_.location)
        writer.name("ChargePoint")
        nullableChargePointAdapter.toJson(writer, value_.chargePoint)
        writer.name("ChargingType")
        nullableChargingTypeAdapter.toJson(writer, value_.chargingType)
        writer.name("Evse")
        nullableEvseAdapter.toJson(writer, value_.evse)
        // The key is the plural "TotalCosts" while the property is totalCost, which mirrors the
        // options list used for reading.
        writer.name("TotalCosts")
        nullableDoubleAdapter.toJson(writer, value_.totalCost)
        writer.name("CurrencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("RoamingEvseCode")
        nullableStringAdapter.toJson(writer, value_.roamingEvseCode)
        writer.name("UsedCoupon")
        booleanAdapter.toJson(writer, value_.usedCoupon)
        writer.endObject()
    }
}
