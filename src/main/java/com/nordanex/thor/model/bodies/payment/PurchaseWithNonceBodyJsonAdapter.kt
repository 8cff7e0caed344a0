/*
 * Converts PurchaseWithNonceBody to and from JSON with Moshi. fromJson accepts the keys in any
 * order and reads each value through a delegate adapter for its type. It records in a bitmask
 * which defaulted properties appeared, then builds the object. When every defaulted property was
 * present it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor, found once by reflection and cached. toJson writes all eleven keys in declaration
 * order.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseWithNonceBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseWithNonceBody>() {
    /**
     * Each name's index is the branch number used in fromJson, so reordering or inserting a name
     * shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Amount",
            "PayInNonce",
            "Description",
            "PaymentProviderType",
            "PayInMethodId",
            "Type",
            "InvoiceId",
            "DeviceData",
            "IsMobileSdk",
            "PurchaseId",
            "ProviderPurchaseId",
        )

    /**
     * This adapter is shared by all four String? properties, just as nullableIntAdapter below
     * serves payType, invoiceId and purchaseId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "amount",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "paymentProviderType",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "payInMethodId",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "payType",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isMobileSdk",
        )

    /**
     * Caches the reflective default-argument constructor. A race between threads can only repeat
     * the lookup, since each thread finds the same constructor.
     */
    @Volatile private var constructorRef: Constructor<PurchaseWithNonceBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseWithNonceBody)"

    override fun fromJson(reader: JsonReader): PurchaseWithNonceBody {
        // This is a placeholder only. If IsMobileSdk is absent, bit 8 stays set and the
        // constructor substitutes the declared default true.
        var isMobileSdk: Boolean = false
        reader.beginObject()
        // The mask starts with all bits set. Reading a defaulted property clears its bit: bit 0
        // for amount and bits 4 to 10 for the rest. A bit still set later tells the synthetic
        // constructor to use that property's default.
        var mask = -1
        var amount: String? = null
        var payInNonce: String? = null
        var description: String? = null
        var paymentProviderType: Long? = null
        var payInMethodId: Long? = null
        var payType: Int? = null
        var invoiceId: Int? = null
        var deviceData: String? = null
        var purchaseId: Int? = null
        var providerPurchaseId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // payInNonce has no default, so no bit is cleared, and a missing key simply
                    // leaves it null.
                    payInNonce = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // An explicit null here fails at once, while an absent key is caught only
                    // after the loop by missingProperty.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "Description", reader)
                }

                3 -> {
                    paymentProviderType = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProviderType", "PaymentProviderType", reader)
                }

                4 -> {
                    payInMethodId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    payType = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so "Type": null gives payType
                    // null rather than the CHARGING default.
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    invoiceId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    deviceData = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    isMobileSdk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobileSdk", "IsMobileSdk", reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    purchaseId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    providerPurchaseId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used directly.
        if (mask == 0xfffff80e.toInt()) {
            // This path runs only when mask equals 0xfffff80e, which is -1 with bits 0 and 4 to 10
            // cleared. Bits 1 to 3 belong to properties without defaults and are never cleared, so
            // they stay set in the match.
            return PurchaseWithNonceBody(
                amount = amount,
                payInNonce = payInNonce,
                description = description ?: throw Util.missingProperty("description", "Description", reader),
                paymentProviderType = paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
                payInMethodId = payInMethodId,
                payType = payType,
                invoiceId = invoiceId,
                deviceData = deviceData,
                isMobileSdk = isMobileSdk,
                purchaseId = purchaseId,
                providerPurchaseId = providerPurchaseId,
            )
        } else {
            // The parameter list mirrors the synthetic constructor: the eleven properties, then an
            // Int bitmask, then the default-constructor marker. Any change to a property's type or
            // order in PurchaseWithNonceBody must be reflected here and in newInstance.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PurchaseWithNonceBody> =
                constructorRef ?: PurchaseWithNonceBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType!!, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // For example, JSON without DeviceData and IsMobileSdk leaves bits 7 and 8 set.
            // deviceData then becomes null and isMobileSdk becomes true from the declared
            // defaults, and the false placeholder passed in is ignored.
            return localConstructor.newInstance(
                amount,
                payInNonce,
                description ?: throw Util.missingProperty("description", "Description", reader),
                paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
                payInMethodId,
                payType,
                invoiceId,
                deviceData,
                isMobileSdk,
                purchaseId,
                providerPurchaseId,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PurchaseWithNonceBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null values. Whether the nulls actually appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("PayInNonce")
        nullableStringAdapter.toJson(writer, value.payInNonce)
        writer.name("Description")
        stringAdapter.toJson(writer, value.description)
        writer.name("PaymentProviderType")
        longAdapter.toJson(writer, value.paymentProviderType)
        writer.name("PayInMethodId")
        nullableLongAdapter.toJson(writer, value.payInMethodId)
        writer.name("Type")
        nullableIntAdapter.toJson(writer, value.payType)
        writer.name("InvoiceId")
        nullableIntAdapter.toJson(writer, value.invoiceId)
        writer.name("DeviceData")
        nullableStringAdapter.toJson(writer, value.deviceData)
        writer.name("IsMobileSdk")
        booleanAdapter.toJson(writer, value.isMobileSdk)
        writer.name("PurchaseId")
        nullableIntAdapter.toJson(writer, value.purchaseId)
        writer.name("ProviderPurchaseId")
        nullableStringAdapter.toJson(writer, value.providerPurchaseId)
        writer.endObject()
    }
}
