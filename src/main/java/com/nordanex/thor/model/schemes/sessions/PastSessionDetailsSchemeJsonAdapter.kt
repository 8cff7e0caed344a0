/*
 * Converts the JSON object of one past charging session to a PastSessionDetailsScheme and back,
 * using Moshi. The constructor fetches one delegate adapter per value type from the given Moshi
 * instance, and the delegates are reused for every call. fromJson walks the object's keys once,
 * matching each against the options table and storing each parsed value in a nullable local. It
 * then checks every required local and builds the scheme only after the whole object has been
 * read. toJson writes the same 22 keys in table order, so the key strings in options and the
 * branch numbers in fromJson must stay aligned.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.schemes.charging.ChargingType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * Past Session details JSON adapter. Used to parse JSON response into [PastSessionDetailsScheme].
 */
class PastSessionDetailsSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PastSessionDetailsScheme>() {
    /**
     * Key table for selectName: each key's position is its branch number in fromJson, so "Id" is
     * 0, "Evse" is 11 and "MaxActivePower" is 21. Inserting or reordering a key shifts every later
     * index, and the when branches must be changed to match, otherwise values land in the wrong
     * locals. Matching is exact and case-sensitive, so a lower-case "id" in the JSON falls into
     * the unknown-key branch and is skipped.
     */
    private val options = JsonReader.Options.of(
        "Id",
        "Number",
        "Year",
        "ConnectedFrom",
        "ConnectedTo",
        "ChargingFrom",
        "ChargingTo",
        "ActiveEnergyConsumption",
        "Location",
        "ChargePoint",
        "ChargingType",
        "Evse",
        "CurrencyCode",
        "RoamingEvseCode",
        "UsedCoupon",
        "TotalCosts",
        "TotalCostTax",
        "TotalCostWithoutTax",
        "TotalCouponDiscount",
        "Coupon",
        "Invoice",
        "MaxActivePower"
    )

    /**
     * Shared by Id, Number and Year. Long::class.java is the primitive long class, so this adapter
     * is for non-null values. The "id" string is only the name Moshi reports if the lookup fails;
     * it is not a key that is read.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * Shared by the four timestamp keys. Moshi has no built-in ZonedDateTime adapter, so the Moshi
     * passed in must have one registered, otherwise this lookup throws while this adapter is being
     * constructed.
     */
    private val zonedDateTimeAdapter =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "connectedFrom")

    /**
     * Primitive double adapter shared by ActiveEnergyConsumption and the four cost and discount
     * keys, all five of which are required.
     */
    private val doubleAdapter =
        moshi.adapter<Double>(Double::class.java, emptySet(), "activeEnergyConsumption")

    /**
     * Delegates the nested Location object to whatever adapter the Moshi instance provides for
     * PastSessionLocationScheme.
     */
    private val pastSessionLocationSchemeAdapter =
        moshi.adapter<PastSessionLocationScheme>(
            PastSessionLocationScheme::class.java,
            emptySet(),
            "location"
        )

    /**
     * The nullable adapters serve the six keys whose absence or null is accepted: ChargePoint,
     * Evse, RoamingEvseCode, Coupon, Invoice and MaxActivePower.
     */
    private val nullableChargePointAdapter =
        moshi.adapter<PastSessionDetailsScheme.ChargePoint?>(
            PastSessionDetailsScheme.ChargePoint::class.java,
            emptySet(),
            "chargePoint"
        )

    private val chargingTypeAdapter =
        moshi.adapter<ChargingType>(ChargingType::class.java, emptySet(), "chargingType")

    private val nullableEvseAdapter =
        moshi.adapter<PastSessionDetailsScheme.Evse?>(PastSessionDetailsScheme.Evse::class.java, emptySet(), "evse")

    /**
     * Used only for the required CurrencyCode. RoamingEvseCode has its own nullable instance
     * below, although both are looked up with String::class.java.
     */
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "currencyCode")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "roamingEvseCode")

    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "usedCoupon")

    private val nullableCouponSchemeAdapter =
        moshi.adapter<PastSessionDetailsScheme.CouponScheme?>(
            PastSessionDetailsScheme.CouponScheme::class.java, emptySet(),
            "coupon"
        )

    private val nullableSessionDetailsInvoiceSchemeAdapter =
        moshi.adapter<PastSessionDetailsScheme.SessionDetailsInvoiceScheme?>(
            PastSessionDetailsScheme.SessionDetailsInvoiceScheme::class.java, emptySet(),
            "invoice"
        )

    /**
     * javaObjectType asks for the boxed Double rather than the primitive double used by
     * doubleAdapter, so a JSON null for MaxActivePower is read as null instead of failing.
     */
    private val nullableDoubleAdapter =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "maxActivePower")

    /**
     * Fixed label naming the target type; it does not depend on any adapter state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PastSessionDetailsScheme" + ")"
    }

    /**
     * Reads exactly one JSON object. A key that is absent leaves its local at null, a repeated key
     * overwrites the earlier value, and unknown keys are skipped. Extra fields from the server are
     * therefore tolerated, while missing required ones are not.
     */
    override fun fromJson(reader: JsonReader): PastSessionDetailsScheme {
        reader.beginObject()

        // Every local starts as null, including those for required fields. Here null means "not
        // seen yet" until the checks after endObject.
        var id: Long? = null
        var number: Long? = null
        var year: Long? = null
        var connectedFrom: ZonedDateTime? = null
        var connectedTo: ZonedDateTime? = null
        var chargingFrom: ZonedDateTime? = null
        var chargingTo: ZonedDateTime? = null
        var activeConsumption: Double? = null
        var location: PastSessionLocationScheme? = null
        var chargePoint: PastSessionDetailsScheme.ChargePoint? = null
        var chargingType: ChargingType? = null
        var evse: PastSessionDetailsScheme.Evse? = null
        var currencyCode: String? = null
        var roamingCode: String? = null
        var usedCoupon: Boolean? = null
        var totalCost: Double? = null
        var totalCostWithTax: Double? = null
        var totalCostWithoutTax: Double? = null
        var couponTotal: Double? = null
        var couponScheme: PastSessionDetailsScheme.CouponScheme? = null
        var invoice: PastSessionDetailsScheme.SessionDetailsInvoiceScheme? = null
        var maxActivePower: Double? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed. skipName discards the unmatched key, and skipValue
                    // discards its whole value, even a nested object or array, so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For required keys the null check runs right after the delegate. An explicit
                    // JSON null that the delegate lets through is reported here through
                    // Util.unexpectedNull, naming both the Kotlin property and the JSON key,
                    // rather than later as a missing property.
                    id = longAdapter.fromJson(reader)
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
                    // For example, "ActiveEnergyConsumption": 12.5 lands here as 12.5. A null
                    // result stops parsing at once, even though later keys are still unread.
                    activeConsumption = doubleAdapter.fromJson(reader)
                    if (activeConsumption == null) {
                        throw Util.unexpectedNull(
                            "activeEnergyConsumption",
                            "ActiveEnergyConsumption",
                            reader
                        )
                    }
                }
                8 -> {
                    // Location is required: the nested object is parsed by its own adapter, and a
                    // null result is rejected.
                    location = pastSessionLocationSchemeAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "Location", reader)
                    }
                }
                // No null check: ChargePoint may be null or absent and is passed on as null.
                9 -> chargePoint = nullableChargePointAdapter.fromJson(reader)
                10 -> {
                    chargingType = chargingTypeAdapter.fromJson(reader)
                    if (chargingType == null) {
                        throw Util.unexpectedNull("chargingType", "ChargingType", reader)
                    }
                }
                // Evse, like ChargePoint, is optional and unchecked.
                11 -> evse = nullableEvseAdapter.fromJson(reader)
                12 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "CurrencyCode", reader)
                    }
                }
                // RoamingEvseCode may be null; it is the only optional plain string.
                13 -> roamingCode = nullableStringAdapter.fromJson(reader)
                14 -> {
                    // UsedCoupon is a required flag, separate from the optional Coupon object at
                    // index 19; nothing here compares the two.
                    usedCoupon = booleanAdapter.fromJson(reader)
                    if (usedCoupon == null) {
                        throw Util.unexpectedNull("usedCoupon", "UsedCoupon", reader)
                    }
                }
                15 -> {
                    totalCost = doubleAdapter.fromJson(reader)
                    if (totalCost == null) {
                        throw Util.unexpectedNull("totalCosts", "TotalCosts", reader)
                    }
                }
                16 -> {
                    // Key TotalCostTax (index 16) fills totalCostWithTax, which becomes the
                    // totalCostsTax property, and the error messages name that property.
                    totalCostWithTax = doubleAdapter.fromJson(reader)
                    if (totalCostWithTax == null) {
                        throw Util.unexpectedNull("totalCostsTax", "TotalCostTax", reader)
                    }
                }
                17 -> {
                    totalCostWithoutTax = doubleAdapter.fromJson(reader)
                    if (totalCostWithoutTax == null) {
                        throw Util.unexpectedNull(
                            "totalCostWithoutTax", "TotalCostWithoutTax", reader
                        )
                    }
                }
                18 -> {
                    couponTotal = doubleAdapter.fromJson(reader)
                    if (couponTotal == null) {
                        throw Util.unexpectedNull(
                            "totalCouponDiscount",
                            "TotalCouponDiscount",
                            reader
                        )
                    }
                }
                // The last three keys, 19 to 21, are optional, and each stays null when absent.
                19 -> couponScheme = nullableCouponSchemeAdapter.fromJson(reader)
                20 -> invoice = nullableSessionDetailsInvoiceSchemeAdapter.fromJson(reader)
                21 -> maxActivePower = nullableDoubleAdapter.fromJson(reader)
            }
        }
        // The required checks come only after endObject, so the reader has consumed the whole
        // object before a missing key is reported.
        reader.endObject()
        // Checks run in this fixed order and the first failure throws. If both Year and Location
        // are absent, the exception names year only.
        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        }
        if (number == null) {
            throw Util.missingProperty("number", "Number", reader)
        }
        if (year == null) {
            throw Util.missingProperty("year", "Year", reader)
        }
        if (connectedFrom == null) {
            throw Util.missingProperty("connectedFrom", "ConnectedFrom", reader)
        }
        if (connectedTo == null) {
            throw Util.missingProperty("connectedTo", "ConnectedTo", reader)
        }
        if (chargingFrom == null) {
            throw Util.missingProperty("chargingFrom", "ChargingFrom", reader)
        }
        if (chargingTo == null) {
            throw Util.missingProperty("chargingTo", "ChargingTo", reader)
        }
        if (activeConsumption == null) {
            throw Util.missingProperty(
                "activeEnergyConsumption",
                "ActiveEnergyConsumption", reader
            )
        }
        if (location == null) {
            throw Util.missingProperty("location", "Location", reader)
        }
        // chargePoint can be nullable.
        if (chargingType == null) {
            throw Util.missingProperty("chargingType", "ChargingType", reader)
        }
        // evse can be nullable.
        if (currencyCode == null) {
            throw Util.missingProperty("currencyCode", "CurrencyCode", reader)
        }
        // roamingCode can be nullable
        if (usedCoupon == null) {
            throw Util.missingProperty("usedCoupon", "UsedCoupon", reader)
        }
        if (totalCost == null) {
            throw Util.missingProperty("totalCosts", "TotalCosts", reader)
        }
        if (totalCostWithTax == null) {
            throw Util.missingProperty("totalCostsTax", "TotalCostTax", reader)
        }
        if (totalCostWithoutTax == null) {
            throw Util.missingProperty(
                "totalCostWithoutTax",
                "TotalCostWithoutTax",
                reader
            )
        }
        // Once every required local has passed its check, Kotlin smart-casts it to non-null. That
        // is what lets the constructor call below take these locals without !!.
        if (couponTotal == null) {
            throw Util.missingProperty(
                "totalCouponDiscount",
                "TotalCouponDiscount",
                reader
            )
        }

        // coupon scheme can be nullable
        // invoice scheme can be nullable
        // maxActivePower can be nullable
        return PastSessionDetailsScheme(
            id = id,
            number = number,
            year = year,
            connectedFrom = connectedFrom,
            connectedTo = connectedTo,
            chargingFrom = chargingFrom,
            chargingTo = chargingTo,
            activeEnergyConsumption = activeConsumption,
            location = location,
            chargePoint = chargePoint,
            chargingType = chargingType,
            evse = evse,
            currencyCode = currencyCode,
            roamingEvseCode = roamingCode,
            usedCoupon = usedCoupon,
            totalCosts = totalCost,
            totalCostsTax = totalCostWithTax,
            totalCostWithoutTax = totalCostWithoutTax,
            totalCouponDiscount = couponTotal,
            coupon = couponScheme,
            invoice = invoice,
            maxActivePower = maxActivePower
        )
    }

    /**
     * Writes all 22 keys in options order with the same delegates fromJson uses, under the same
     * key strings fromJson selects. Optional fields are handed to the nullable adapters as they
     * are, and whether a null then appears in the output depends on how the writer treats nulls.
     */
    override fun toJson(writer: JsonWriter, value: PastSessionDetailsScheme?) {
        // A null scheme is rejected outright. The message points callers to nullSafe(), which
        // wraps this adapter so that null is written without reaching this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value from its delegate before the next
        // name, so any key added here needs its name and value written together.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Number")
        longAdapter.toJson(writer, value.number)
        writer.name("Year")
        longAdapter.toJson(writer, value.year)
        writer.name("ConnectedFrom")
        zonedDateTimeAdapter.toJson(writer, value.connectedFrom)
        writer.name("ConnectedTo")
        zonedDateTimeAdapter.toJson(writer, value.connectedTo)
        writer.name("ChargingFrom")
        zonedDateTimeAdapter.toJson(writer, value.chargingFrom)
        writer.name("ChargingTo")
        zonedDateTimeAdapter.toJson(writer, value.chargingTo)
        writer.name("ActiveEnergyConsumption")
        doubleAdapter.toJson(writer, value.activeEnergyConsumption)
        writer.name("Location")
        pastSessionLocationSchemeAdapter.toJson(writer, value.location)
        writer.name("ChargePoint")
        nullableChargePointAdapter.toJson(writer, value.chargePoint)
        writer.name("ChargingType")
        chargingTypeAdapter.toJson(writer, value.chargingType)
        writer.name("Evse")
        nullableEvseAdapter.toJson(writer, value.evse)
        writer.name("CurrencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("RoamingEvseCode")
        nullableStringAdapter.toJson(writer, value.roamingEvseCode)
        writer.name("UsedCoupon")
        booleanAdapter.toJson(writer, value.usedCoupon)
        writer.name("TotalCosts")
        doubleAdapter.toJson(writer, value.totalCosts)
        // The key TotalCostTax is written from totalCostsTax, the same pairing fromJson uses at
        // index 16.
        writer.name("TotalCostTax")
        doubleAdapter.toJson(writer, value.totalCostsTax)
        writer.name("TotalCostWithoutTax")
        doubleAdapter.toJson(writer, value.totalCostWithoutTax)
        writer.name("TotalCouponDiscount")
        doubleAdapter.toJson(writer, value.totalCouponDiscount)
        writer.name("Coupon")
        nullableCouponSchemeAdapter.toJson(writer, value.coupon)
        writer.name("Invoice")
        nullableSessionDetailsInvoiceSchemeAdapter.toJson(writer, value.invoice)
        writer.name("MaxActivePower")
        nullableDoubleAdapter.toJson(writer, value.maxActivePower)
        writer.endObject()
    }
}
