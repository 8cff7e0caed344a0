/*
 * Converts PreauthorizeWithNonceBodyPayuRussia to and from JSON with Moshi. fromJson matches each
 * key against a fixed options table and decodes its value with a per-type delegate adapter. It
 * records in a bitmask which defaulted properties appeared, then calls either the primary
 * constructor or, if any defaulted key was missing, a reflective synthetic constructor that fills
 * in Kotlin defaults. toJson writes all twelve keys in declaration order. Delegate adapters are
 * built once per adapter instance, and the synthetic constructor is looked up on first need and
 * cached.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PreauthorizeWithNonceBodyPayuRussiaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreauthorizeWithNonceBodyPayuRussia>() {

    /**
     * Positions in this list are the indices selectName returns and the when branches below switch
     * on, so reordering keys here means renumbering those branches; matching is exact, so a key
     * spelled connectorId counts as unknown and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ConnectorId", "ChargePointId", "PayInNonce", "Description", "PaymentProviderType",
        "PayInMethodId", "PurchaseTypeId", "Currency", "IsReservation", "ProviderCardId",
        "MaskedCardNumber", "Amount"
    )

    /**
     * Adapters are shared by properties of the same type and nullability: this one serves
     * ConnectorId and ChargePointId, and the string adapter serves PayInNonce, Description and
     * Currency.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "connectorId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payInNonce")
    /**
     * The primitive class gives a delegate that decodes into a non-null long, so a JSON null for
     * PaymentProviderType is rejected rather than stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "paymentProviderType")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "payInMethodId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isReservation")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "providerCardId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<PreauthorizeWithNonceBodyPayuRussia>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PreauthorizeWithNonceBodyPayuRussia)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PreauthorizeWithNonceBodyPayuRussia? {
        // Everything starts null so that a missing required key can be detected after the object
        // ends; isReservation starts false, but when its bit stays set the constructor supplies
        // the default anyway.
        var connectorId: Long? = null
        var chargePointId: Long? = null
        var payInNonce: String? = null
        var description: String? = null
        var paymentProviderType: Long? = null
        var payInMethodId: Int? = null
        var purchaseType: Int? = null
        var currency: String? = null
        var isReservation: Boolean = false
        var providerCardId: String? = null
        var maskedCardNumber: String? = null
        var amount: Double? = null

        // Starting at -1 sets every bit; bit n stands for constructor parameter n, and only bits 8
        // to 11, for the four properties with defaults, are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                // A nullable key accepts JSON null and stores null, the same result as leaving the
                // key out.
                0 -> connectorId = nullableLongAdapter.fromJson(reader)
                1 -> chargePointId = nullableLongAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails here with unexpectedNull, before
                // the rest of the object is read.
                2 -> payInNonce = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payInNonce", "PayInNonce", reader)
                3 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "Description", reader)
                4 -> paymentProviderType = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentProviderType", "PaymentProviderType", reader)
                5 -> payInMethodId = nullableIntAdapter.fromJson(reader)
                6 -> purchaseType = nullableIntAdapter.fromJson(reader)
                7 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "Currency", reader)
                8 -> {
                    isReservation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isReservation", "IsReservation", reader)
                    mask0 = mask0 and 0x100.inv() // Clear mask when field is present
                }
                9 -> {
                    providerCardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv() // Clear mask when field is present
                }
                10 -> {
                    maskedCardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv() // Clear mask when field is present
                }
                11 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv() // Clear mask when field is present
                }
            }
        }
        reader.endObject()
        // -3841 is ~0xF00, meaning bits 8 to 11 are all cleared and every defaulted key appeared,
        // so the primary constructor can take the values directly. Example: with only Amount
        // absent, mask0 is ~0x700, or -1793, and the else branch runs.
        if (mask0 == -3841) {
            // All parameters with default values were present
            return PreauthorizeWithNonceBodyPayuRussia(
                connectorId,
                chargePointId,
                payInNonce ?: throw Util.missingProperty("payInNonce", "PayInNonce", reader),
                description ?: throw Util.missingProperty("description", "Description", reader),
                paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
                payInMethodId,
                purchaseType,
                currency ?: throw Util.missingProperty("currency", "Currency", reader),
                isReservation,
                providerCardId,
                maskedCardNumber,
                amount
            )
        } else {
            // Handle optional arguments with default values
            val localConstructor: Constructor<PreauthorizeWithNonceBodyPayuRussia> = this.constructorRef
                ?: PreauthorizeWithNonceBodyPayuRussia::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, Long::class.javaObjectType, // connectorId, chargePointId (nullable)
                    String::class.java, String::class.java, // payInNonce, description
                    Long::class.javaPrimitiveType, // paymentProviderType
                    Int::class.javaObjectType, Int::class.javaObjectType, // payInMethodId, purchaseType (nullable)
                    String::class.java, Boolean::class.javaPrimitiveType, // currency, isReservation
                    String::class.java, String::class.java, Double::class.javaObjectType, // providerCardId, maskedCardNumber, amount (nullable)
                    Int::class.javaPrimitiveType, // mask0
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // After the twelve properties, the synthetic constructor takes the mask and a marker
            // argument; for each set bit it ignores the passed value and uses the declared
            // default. A required key that never appeared still throws missingProperty here, as in
            // the branch above.
            return localConstructor.newInstance(
                connectorId,
                chargePointId,
                payInNonce ?: throw Util.missingProperty("payInNonce", "PayInNonce", reader),
                description ?: throw Util.missingProperty("description", "Description", reader),
                paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
                payInMethodId,
                purchaseType,
                currency ?: throw Util.missingProperty("currency", "Currency", reader),
                isReservation,
                providerCardId,
                maskedCardNumber,
                amount,
                mask0,
                null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Nulls in nullable properties pass through the writer's null handling, so whether their keys
     * appear depends on the writer's serializeNulls setting.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PreauthorizeWithNonceBodyPayuRussia?) {
        // A null body is refused outright; wrapping with nullSafe() handles null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ConnectorId")
        nullableLongAdapter.toJson(writer, value_.connectorId)
        writer.name("ChargePointId")
        nullableLongAdapter.toJson(writer, value_.chargePointId)
        writer.name("PayInNonce")
        stringAdapter.toJson(writer, value_.payInNonce)
        writer.name("Description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("PaymentProviderType")
        longAdapter.toJson(writer, value_.paymentProviderType)
        writer.name("PayInMethodId")
        nullableIntAdapter.toJson(writer, value_.payInMethodId)
        writer.name("PurchaseTypeId")
        nullableIntAdapter.toJson(writer, value_.purchaseType)
        writer.name("Currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("IsReservation")
        // IsReservation is written even when it holds its default false, so the output does not
        // depend on the reader applying defaults.
        booleanAdapter.toJson(writer, value_.isReservation)
        writer.name("ProviderCardId")
        nullableStringAdapter.toJson(writer, value_.providerCardId)
        writer.name("MaskedCardNumber")
        nullableStringAdapter.toJson(writer, value_.maskedCardNumber)
        writer.name("Amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
