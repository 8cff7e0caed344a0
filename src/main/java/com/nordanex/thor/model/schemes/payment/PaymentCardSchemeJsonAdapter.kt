/*
 * Converts JSON objects with capitalised keys into PaymentCardScheme values and back, using Moshi.
 * Reading walks the object's keys and matches each one by index against a fixed name table. It
 * decodes each value with a per-type delegate adapter built once at construction, and rejects
 * explicit nulls for non-nullable properties. A bit mask records which of five properties with
 * constructor defaults were seen: if all were present the primary constructor is called, otherwise
 * a reflected Kotlin defaults constructor is looked up once, cached, and given the mask. Writing
 * emits all fifteen keys in the same fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

/**
 * Apart from the cached constructor, the adapter keeps no state between calls, so one instance can
 * serve repeated reads and writes.
 */
class PaymentCardSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardScheme>() {
    /**
     * Order matters: selectName returns a key's position in this list, and the when branches in
     * fromJson are numbered by those positions, so adding or moving a name means renumbering the
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Alias",
            "InsertedTime",
            "PayInMethodId",
            "PayInMethodProviderId",
            "PayInMethodType",
            "PayInMethodTypeTitle",
            "PayInMethodValidity",
            "PaymentProviderCode",
            "PaymentProviderType",
            "ExpirationDate",
            "UserPayerId",
            "IsDefault",
            "IsExpired",
            "CanBeDeleted",
            "ValidThru")

    /**
     * One delegate per value type is reused by every property of that type; for the non-nullable
     * delegates, nulls are rejected by the explicit checks in fromJson rather than by the delegate
     * itself.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "alias")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "insertedTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "payInMethodId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "payInMethodTypeTitle")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "expirationDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isDefault")

    /**
     * Filled on the first read that needs defaults; volatile so a stored constructor is visible to
     * other threads, and if two threads race each looks it up and either result is usable.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentCardScheme>? = null

    /**
     * The capacity 39 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PaymentCardScheme").append(')') }

    override fun fromJson(reader: JsonReader): PaymentCardScheme {
        var alias: String? = null
        var insertedTime: ZonedDateTime? = null
        var payInMethodId: Int? = null
        var payInMethodProviderId: String? = null
        var payInMethodType: Int? = null
        var payInMethodTypeTitle: String? = null
        var payInMethodValidity: Int? = null
        var paymentProviderCode: String? = null
        var paymentProviderType: Int? = null
        var expirationDate: ZonedDateTime? = null
        var userPayerId: Int? = null
        // The booleans start at false rather than null so the defaults constructor gets a
        // primitive-compatible placeholder when the key is absent; the set mask bit makes the
        // constructor ignore it and use the default.
        var isDefault: Boolean? = false
        var isExpired: Boolean? = false
        var canBeDeleted: Boolean? = false
        var validThru: String? = null
        // Starting at -1 sets every bit; a set bit n tells the defaults constructor to use the
        // default for parameter n, and only bits 5, 11, 12, 13 and 14 are ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1; a key repeated in the input is decoded again and the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    alias = nullableStringAdapter.fromJson(reader)

                }
                1 -> {
                    insertedTime = zonedDateTimeAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with a JsonDataException naming both
                    // the Kotlin and the JSON name, while an absent key is caught only after the
                    // loop by missingProperty.
                    if (insertedTime == null) {
                        throw Util.unexpectedNull("insertedTime", "InsertedTime", reader)
                    }
                }
                2 -> {
                    payInMethodId = intAdapter.fromJson(reader)
                    if (payInMethodId == null) {
                        throw Util.unexpectedNull("payInMethodId", "PayInMethodId", reader)
                    }
                }
                3 -> {
                    payInMethodProviderId = nullableStringAdapter.fromJson(reader)

                }
                4 -> {
                    payInMethodType = intAdapter.fromJson(reader)
                    if (payInMethodType == null) {
                        throw Util.unexpectedNull("payInMethodType", "PayInMethodType", reader)
                    }
                }
                5 -> {
                    payInMethodTypeTitle = stringAdapter.fromJson(reader)
                    if (payInMethodTypeTitle == null) {
                        throw Util.unexpectedNull("payInMethodTypeTitle", "PayInMethodTypeTitle",
                                reader)
                    }
                    // Clearing bit 5 marks PayInMethodTypeTitle, parameter 5, as supplied; it
                    // happens only after the null check, so a rejected value never counts as
                    // present.
                    mask0 = mask0 and (0x00000020.inv())
                }
                6 -> {
                    payInMethodValidity = intAdapter.fromJson(reader)
                    if (payInMethodValidity == null) {
                        throw Util.unexpectedNull("payInMethodValidity", "PayInMethodValidity",
                                reader)
                    }
                }
                7 -> {
                    paymentProviderCode = stringAdapter.fromJson(reader)
                    if (paymentProviderCode == null) {
                        throw Util.unexpectedNull("paymentProviderCode", "PaymentProviderCode",
                                reader)
                    }
                }
                8 -> {
                    paymentProviderType = intAdapter.fromJson(reader)
                    if (paymentProviderType == null) {
                        throw Util.unexpectedNull("paymentProviderType", "PaymentProviderType",
                                reader)
                    }
                }
                9 -> {
                    expirationDate = nullableZonedDateTimeAdapter.fromJson(reader)

                }
                10 -> {
                    userPayerId = intAdapter.fromJson(reader)
                    if (userPayerId == null) {
                        throw Util.unexpectedNull("userPayerId", "UserPayerId", reader)
                    }
                }
                11 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault", "IsDefault", reader)
                    }
                    // Bits 11, 12 and 13 follow IsDefault, IsExpired and CanBeDeleted in parameter
                    // order, and bit 14 below does the same for ValidThru.
                    mask0 = mask0 and (0x00000800.inv())
                }
                12 -> {
                    isExpired = booleanAdapter.fromJson(reader)
                    if (isExpired == null) {
                        throw Util.unexpectedNull("isExpired", "IsExpired", reader)
                    }
                    mask0 = mask0 and (0x00001000.inv())
                }
                13 -> {
                    canBeDeleted = booleanAdapter.fromJson(reader)
                    if (canBeDeleted == null) {
                        throw Util.unexpectedNull("canBeDeleted", "CanBeDeleted", reader)
                    }
                    mask0 = mask0 and (0x00002000.inv())
                }
                14 -> {
                    validThru = stringAdapter.fromJson(reader)
                    if (validThru == null) {
                        throw Util.unexpectedNull("validThru", "ValidThru", reader)
                    }
                    mask0 = mask0 and (0x00004000.inv())
                }
                -1 -> {
                    // Extra keys are skipped together with their values, so fields this model
                    // doesn't know don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-property checks come after this, so a missing key is reported only once the
        // whole object has been consumed.
        reader.endObject()

        // 0xFFFF87DF is -1 with 0x7820 cleared, that is bits 5, 11, 12, 13 and 14, so the fast
        // path runs only when all five defaulted keys were read; if ValidThru alone was missing,
        // mask0 is 0xFFFFC7DF and the defaults branch runs.
        return if (mask0 == 0xFFFF87DF.toInt()) {
            // The casts on the five defaulted properties cannot fail here, because the mask
            // equality proves each was read and passed its null check.
            PaymentCardScheme(
                alias = alias,
                insertedTime = insertedTime ?: throw Util.missingProperty("insertedTime",
                        "InsertedTime", reader),
                payInMethodId = payInMethodId ?: throw Util.missingProperty("payInMethodId",
                        "PayInMethodId", reader),
                payInMethodProviderId = payInMethodProviderId,
                payInMethodType = payInMethodType ?: throw Util.missingProperty("payInMethodType",
                        "PayInMethodType", reader),
                payInMethodTypeTitle = payInMethodTypeTitle as String,
                payInMethodValidity = payInMethodValidity ?:
                        throw Util.missingProperty("payInMethodValidity", "PayInMethodValidity",
                                reader),
                paymentProviderCode = paymentProviderCode ?:
                        throw Util.missingProperty("paymentProviderCode", "PaymentProviderCode",
                                reader),
                paymentProviderType = paymentProviderType ?:
                        throw Util.missingProperty("paymentProviderType", "PaymentProviderType",
                                reader),
                expirationDate = expirationDate,
                userPayerId = userPayerId ?: throw Util.missingProperty("userPayerId", "UserPayerId",
                        reader),
                isDefault = isDefault as Boolean,
                isExpired = isExpired as Boolean,
                canBeDeleted = canBeDeleted as Boolean,
                validThru = validThru as String
            )
        } else {
            // Some defaulted fields were absent: call the synthetic defaults constructor with the mask
            val localConstructor: Constructor<PaymentCardScheme> = this.constructorRef ?:
                PaymentCardScheme::class.java.getDeclaredConstructor(
                    String::class.java,
                    ZonedDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    ZonedDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the fifteen properties in declaration order, then the mask and a
            // null marker, matching the parameter types looked up above. Required properties still
            // throw missingProperty before the call. Bits for parameters without defaults stay
            // set, but the constructor consults only the bits of defaulted parameters.
            localConstructor.newInstance(
                alias,
                insertedTime ?: throw Util.missingProperty("insertedTime", "InsertedTime", reader),
                payInMethodId ?: throw Util.missingProperty("payInMethodId", "PayInMethodId", reader),
                payInMethodProviderId,
                payInMethodType ?: throw Util.missingProperty("payInMethodType", "PayInMethodType", reader),
                payInMethodTypeTitle,
                payInMethodValidity ?:
                        throw Util.missingProperty("payInMethodValidity", "PayInMethodValidity",
                                reader),
                paymentProviderCode ?:
                        throw Util.missingProperty("paymentProviderCode", "PaymentProviderCode",
                                reader),
                paymentProviderType ?:
                        throw Util.missingProperty("paymentProviderType", "PaymentProviderType",
                                reader),
                expirationDate,
                userPayerId ?: throw Util.missingProperty("userPayerId", "UserPayerId", reader),
                isDefault,
                isExpired,
                canBeDeleted,
                validThru,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is refused outright; callers that need to write nulls wrap this adapter with
     * nullSafe, which handles null before delegating.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentCardScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys use the same spellings as the read table, so written output can be read back by
        // fromJson; for nullable properties, whether a null pair is actually emitted depends on
        // the writer's serializeNulls setting.
        writer.name("Alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("InsertedTime")
        zonedDateTimeAdapter.toJson(writer, value_.insertedTime)
        writer.name("PayInMethodId")
        intAdapter.toJson(writer, value_.payInMethodId)
        writer.name("PayInMethodProviderId")
        nullableStringAdapter.toJson(writer, value_.payInMethodProviderId)
        writer.name("PayInMethodType")
        intAdapter.toJson(writer, value_.payInMethodType)
        writer.name("PayInMethodTypeTitle")
        stringAdapter.toJson(writer, value_.payInMethodTypeTitle)
        writer.name("PayInMethodValidity")
        intAdapter.toJson(writer, value_.payInMethodValidity)
        writer.name("PaymentProviderCode")
        stringAdapter.toJson(writer, value_.paymentProviderCode)
        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value_.paymentProviderType)
        writer.name("ExpirationDate")
        nullableZonedDateTimeAdapter.toJson(writer, value_.expirationDate)
        writer.name("UserPayerId")
        intAdapter.toJson(writer, value_.userPayerId)
        writer.name("IsDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("IsExpired")
        booleanAdapter.toJson(writer, value_.isExpired)
        writer.name("CanBeDeleted")
        booleanAdapter.toJson(writer, value_.canBeDeleted)
        writer.name("ValidThru")
        stringAdapter.toJson(writer, value_.validThru)
        writer.endObject()
    }
}
