/*
 * Converts `PaymentPrerequisites` to and from a JSON object with capitalized keys, using Moshi.
 * `fromJson` matches each key by its index in `options` and hands the value to one of five
 * type-specific adapters. It also records in `mask0` which of ten string properties were present.
 * It then builds the result with the primary constructor when all ten were seen, or otherwise with
 * Kotlin's synthetic default-argument constructor, which it finds by reflection and caches in
 * `constructorRef`. `toJson` writes all eighteen keys in a fixed order, so the key order in
 * `options`, the `when` branches and the constructor argument order must all stay in step.
 */
package com.nordanex.thor.model.payment.braintree

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentPrerequisitesJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentPrerequisites>() {

    /**
     * `selectName` returns the position of the matched key in this list, so inserting or
     * reordering a key shifts every branch index in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ClientToken", "Amount", "FirstName", "LastName", "Phone", "Email", "CountryCode", "CityName", "PostNumber",
        "StreetName", "HouseNumber", "Secure3DEnabled", "IsProduction", "Merchant", "MerchantLogo", "SourceUrl",
        "ExistingPreauthorizationId", "PublicKey"
    )

    /**
     * One adapter per value type is shared by every property of that type; this one accepts JSON
     * null and is used for all nullable string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "clientToken"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "amount"
    )

    /**
     * For JSON null this adapter yields null, which `fromJson` turns into an `unexpectedNull`
     * error for the required string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "firstName"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "secure3dEnabled"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "existingPreAuthId"
    )

    @Volatile
    private var constructorRef: Constructor<PaymentPrerequisites>? = null

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("PaymentPrerequisites").append(')')
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): PaymentPrerequisites {
        // Every local starts as null so that a key that never appeared can be told apart from one
        // that was parsed.
        var clientToken: String? = null
        var amount: Double? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        var countryCode: String? = null
        var cityName: String? = null
        var postNumber: String? = null
        var streetName: String? = null
        var houseNumber: String? = null
        var secure3dEnabled: Boolean? = null
        var isProduction: Boolean? = null
        var merchant: String? = null
        var merchantLogo: String? = null
        var sourceUrl: String? = null
        var existingPreAuthId: Long? = null
        var publicKey: String? = null
        // Starts with all 32 bits set; bit n is cleared when the n-th constructor argument is
        // read, so any bit still set marks an argument whose default the synthetic constructor
        // should supply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> clientToken = nullableStringAdapter.fromJson(reader)
                // `Amount` has no mask bit; if it is present as null it fails here, and if it is
                // absent it fails later with `missingProperty`.
                1 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "Amount", reader)

                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "FirstName", reader)
                    // `FirstName` is the third constructor argument, so reading it clears bit 2; a
                    // repeated key overwrites the value and clearing the bit again has no effect.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "LastName", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    phone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phone", "Phone", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "Email", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    countryCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryCode", "CountryCode", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    cityName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cityName", "CityName", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    postNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postNumber", "PostNumber", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    streetName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streetName", "StreetName", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    houseNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("houseNumber", "HouseNumber", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> secure3dEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "secure3dEnabled",
                    "Secure3DEnabled",
                    reader
                )

                12 -> isProduction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isProduction", "IsProduction",
                    reader
                )

                // These nullable properties take JSON null as a value and never touch `mask0`.
                13 -> merchant = nullableStringAdapter.fromJson(reader)
                14 -> merchantLogo = nullableStringAdapter.fromJson(reader)
                15 -> sourceUrl = nullableStringAdapter.fromJson(reader)
                16 -> existingPreAuthId = nullableLongAdapter.fromJson(reader)
                17 -> {
                    publicKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publicKey", "PublicKey", reader)
                    // `PublicKey` is argument index 17, so it clears bit 17.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // `0xfffdf803` is -1 with bits 2–10 and 17 cleared, which means all ten tracked strings
        // were read; the other bits are never cleared, so only those ten decide which path runs.
        if (mask0 == 0xfffdf803.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PaymentPrerequisites(
                clientToken,
                amount ?: throw Util.missingProperty("amount", "Amount", reader),
                firstName as String,
                lastName as String,
                phone as String,
                email as String,
                countryCode as String,
                cityName as String,
                postNumber as String,
                streetName as String,
                houseNumber as String,
                secure3dEnabled
                    ?: throw Util.missingProperty("secure3dEnabled", "Secure3DEnabled", reader),
                isProduction
                    ?: throw Util.missingProperty("isProduction", "IsProduction", reader),
                merchant,
                merchantLogo,
                sourceUrl,
                existingPreAuthId,
                publicKey as String
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        var constructor: Constructor<PaymentPrerequisites>? = this.constructorRef
        // The lookup list is the eighteen property types, then the `Int` mask, then the marker
        // type that identifies the synthetic default-argument constructor.
        if (constructor == null) {
            constructor = PaymentPrerequisites::class.java.getDeclaredConstructor(
                String::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
        }
        // Missing tracked strings are passed as null and replaced by their defaults, because their
        // bits are still set. For example, if only `Phone` is absent, bit 4 stays set and `mask0`
        // is `0xfffdf813`. The final null fills the marker parameter.
        return constructor!!.newInstance(
            clientToken,
            amount ?: throw Util.missingProperty("amount", "Amount", reader),
            firstName,
            lastName,
            phone,
            email,
            countryCode,
            cityName,
            postNumber,
            streetName,
            houseNumber,
            secure3dEnabled ?: throw Util.missingProperty(
                "secure3dEnabled",
                "Secure3DEnabled",
                reader
            ),
            isProduction ?: throw Util.missingProperty(
                "isProduction",
                "IsProduction",
                reader
            ),
            merchant,
            merchantLogo,
            sourceUrl,
            existingPreAuthId,
            publicKey,
            mask0,
            null
        )
    }

    /**
     * This adapter does not handle a null value; callers need `nullSafe()` for that.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentPrerequisites?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ClientToken")
        nullableStringAdapter.toJson(writer, value_.clientToken)
        writer.name("Amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("Phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("CityName")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("PostNumber")
        stringAdapter.toJson(writer, value_.postNumber)
        writer.name("StreetName")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("HouseNumber")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.name("Secure3DEnabled")
        booleanAdapter.toJson(writer, value_.secure3dEnabled)
        writer.name("IsProduction")
        booleanAdapter.toJson(writer, value_.isProduction)
        writer.name("Merchant")
        nullableStringAdapter.toJson(writer, value_.merchant)
        writer.name("MerchantLogo")
        // The JSON keys `MerchantLogo` and `SourceUrl` come from the properties `merchantLogoUri`
        // and `webPaymentUri`, whose names differ from their keys.
        nullableStringAdapter.toJson(writer, value_.merchantLogoUri)
        writer.name("SourceUrl")
        nullableStringAdapter.toJson(writer, value_.webPaymentUri)
        writer.name("ExistingPreauthorizationId")
        nullableLongAdapter.toJson(writer, value_.existingPreAuthId)
        writer.name("PublicKey")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.endObject()
    }
}
