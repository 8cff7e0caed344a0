/*
 * Reads and writes RedirectUrlBody as a JSON object through Moshi, matching eight capitalized keys
 * to the constructor parameters. fromJson records in a bit mask which of the six defaulted
 * parameters actually appeared. If all six appeared, it calls the normal constructor. Otherwise it
 * reflectively calls the Kotlin synthetic defaults constructor and passes the mask, so absent
 * parameters take their declared defaults. The two Int parameters have no defaults and are checked
 * for absence on both paths.
 */
package com.nordanex.thor.model.bodies.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RedirectUrlBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RedirectUrlBody>() {
    /**
     * Index order must match the when branches in fromJson and the mask bits. Each defaulted
     * parameter at index n owns bit 1 shl n, so index 6 (IsMobileSdk) owns 0x40.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Amount",
            "EvseId",
            "ConnectorId",
            "ChargePointId",
            "PaymentProviderType",
            "PurchaseTypeId",
            "IsMobileSdk",
            "InvoiceId"
        )

    /**
     * The boxed javaObjectType lookups let amount, connectorId, chargePointId and invoiceId hold
     * null. The Long adapter is shared by all three Long fields, and the Int adapter by both Int
     * fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "evseId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "connectorId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "paymentProviderType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isNative")

    @Volatile
    private var constructorRef: Constructor<RedirectUrlBody>? = null

    override fun toString(): String =
        StringBuilder(37).apply {
            append("GeneratedJsonAdapter(").append("RedirectUrlBody").append(')')
        }.toString()

    /**
     * Values are gathered into locals first because the choice of constructor depends on which
     * keys appeared, and that is only known after endObject.
     */
    override fun fromJson(reader: JsonReader): RedirectUrlBody {
        var amount: Double? = null
        var evseId: String? = null
        var connectorId: Long? = null
        var chargePointId: Long? = null
        var paymentProviderType: Int? = null
        var purchaseTypeId: Int? = null
        // This false never reaches the result. If IsMobileSdk is absent, bit 0x40 stays set and
        // the defaults constructor applies the declared default of true instead.
        var isNative: Boolean? = false
        var invoiceId: Long? = null
        var mask: Int
        var reference: Constructor<RedirectUrlBody>?

        reader.beginObject()
        // All bits start set. Each defaulted parameter clears its bit when its key appears, even
        // if the value is JSON null, so a present null is passed instead of the default.
        mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader).also {
                        mask = mask and 1.inv()
                    }
                }
                1 -> {
                    evseId = nullableStringAdapter.fromJson(reader).also {
                        mask = mask and 2.inv()
                    }
                }
                2 -> {
                    connectorId = nullableLongAdapter.fromJson(reader).also {
                        mask = mask and 4.inv()
                    }
                }
                3 -> {
                    chargePointId = nullableLongAdapter.fromJson(reader).also {
                        mask = mask and 8.inv()
                    }
                }
                4 -> {
                    // Required Int fields clear no bit because they have no default. A JSON null
                    // here is rejected immediately.
                    paymentProviderType = intAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull(
                                "paymentProviderType",
                                "PaymentProviderType",
                                reader
                            )
                        }
                    }
                }
                5 -> {
                    purchaseTypeId = intAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("purchaseTypeId", "PurchaseTypeId", reader)
                        }
                    }
                }
                6 -> {
                    isNative = booleanAdapter.fromJson(reader)
                    if (isNative == null) {
                        throw Util.unexpectedNull("isNative", "IsMobileSdk", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    invoiceId = nullableLongAdapter.fromJson(reader).also {
                        mask = mask and 0x80.inv()
                    }
                }
            }
        }

        reader.endObject()
        // Clearing 0x01, 0x02, 0x04, 0x08, 0x40 and 0x80 from -1 leaves 0xFFFFFF30, so equality
        // means all six defaulted keys appeared. For example, a body lacking only InvoiceId leaves
        // 0xFFFFFFB0 and takes the reflective path.
        if (mask == 0xFFFFFF30.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (paymentProviderType == null) {
                // Required keys are checked here because the mask does not track them.
                throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader)
            }
            if (purchaseTypeId == null) {
                throw Util.missingProperty("purchaseTypeId", "PurchaseTypeId", reader)
            }
            val paymentProviderTypeUnboxed = paymentProviderType
            val purchaseTypeIdUnboxed = purchaseTypeId

            // isNative was null-checked when it was read, so comparing it with true only unboxes
            // it.
            return RedirectUrlBody(
                amount = amount,
                evseId = evseId,
                connectorId = connectorId,
                chargePointId = chargePointId,
                paymentProviderType = paymentProviderTypeUnboxed,
                purchaseTypeId = purchaseTypeIdUnboxed,
                isNative = isNative == true,
                invoiceId = invoiceId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor if any parameter is missing
            reference =
                constructorRef
                    ?: RedirectUrlBody::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType,
                        String::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

            // The synthetic constructor takes the eight values, the mask and a null marker. It
            // substitutes the declared default for each parameter whose bit is still set. A
            // missing required Int throws before the call is made.
            return reference!!.newInstance(
                /* amount = */ amount,
                /* evseId = */ evseId,
                /* connectorId = */ connectorId,
                /* chargePointId = */ chargePointId,
                /* paymentProviderType = */
                paymentProviderType
                    ?: throw Util.missingProperty(
                        "paymentProviderType",
                        "PaymentProviderType",
                        reader
                    ),
                /* purchaseTypeId = */ purchaseTypeId
                    ?: throw Util.missingProperty("purchaseTypeId", "PurchaseTypeId", reader),
                /* isNative = */ isNative == true,
                /* invoiceId = */ invoiceId,
                /* mask = */ mask,
                /* constructorMarker = */ null
            )
        }
    }

    /**
     * Writes each property under its JSON key in declaration order. A null RedirectUrlBody is
     * rejected rather than written, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RedirectUrlBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("EvseId")
        nullableStringAdapter.toJson(writer, value_.evseId)
        writer.name("ConnectorId")
        nullableLongAdapter.toJson(writer, value_.connectorId)
        writer.name("ChargePointId")
        nullableLongAdapter.toJson(writer, value_.chargePointId)
        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value_.paymentProviderType)
        writer.name("PurchaseTypeId")
        intAdapter.toJson(writer, value_.purchaseTypeId)
        writer.name("IsMobileSdk")
        booleanAdapter.toJson(writer, value_.isNative)
        writer.name("InvoiceId")
        nullableLongAdapter.toJson(writer, value_.invoiceId)
        writer.endObject()
    }
}
