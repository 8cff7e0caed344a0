/*
 * Converts ContractScheme to and from JSON by hand with Moshi's streaming reader and writer. Child
 * adapters for strings, ints, PaymentType and SubscriptionPackage are fetched from the Moshi
 * instance once, in the constructor, and reused on every call. fromJson gathers each key into a
 * nullable local and builds the object only after the whole JSON object is read. toJson writes all
 * nine keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContractSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ContractScheme>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson; for example "Id" gives 2 and any unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Code","GeneralDiscountPercent","Id","OnMarketFrom","OnMarketTo","PaymentType","PublishedForPublic","SubscriptionPackage","Title")
    /**
     * Shared by code and title; fromJson rejects their nulls itself instead of relying on this
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "generalDiscountPercent")
    /**
     * Same String lookup as stringAdapter but typed nullable, so a JSON null for OnMarketFrom or
     * OnMarketTo is kept as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "onMarketFrom")
    private val paymentTypeAdapter: JsonAdapter<PaymentType> = moshi.adapter(PaymentType::class.java, emptySet(), "paymentType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "publishedForPublic")
    private val subscriptionPackageAdapter: JsonAdapter<SubscriptionPackage> = moshi.adapter(SubscriptionPackage::class.java, emptySet(), "subscriptionPackage")

    /**
     * Capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for
     * ContractScheme and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ContractScheme").append(')')
    }

    /**
     * A present key whose value is JSON null throws at once through unexpectedNull, except the two
     * market dates. A required key that never appears throws missingProperty after endObject. A
     * repeated key overwrites the earlier value, so its last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ContractScheme {
        // Locals start null so that, after the loop, null means the key was absent.
        var code: String? = null
        var generalDiscountPercent: Int? = null
        var id: Int? = null
        var onMarketFrom: String? = null
        var onMarketTo: String? = null
        var paymentType: PaymentType? = null
        var publishedForPublic: Boolean? = null
        var subscriptionPackage: SubscriptionPackage? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "Code", reader)
                1 -> generalDiscountPercent = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("generalDiscountPercent",
                                "GeneralDiscountPercent", reader)
                2 -> id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "Id", reader)
                3 -> onMarketFrom = nullableStringAdapter.fromJson(reader)
                4 -> onMarketTo = nullableStringAdapter.fromJson(reader)
                5 -> paymentType = paymentTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentType", "PaymentType", reader)
                6 -> publishedForPublic = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("publishedForPublic",
                                "PublishedForPublic", reader)
                7 -> subscriptionPackage = subscriptionPackageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subscriptionPackage",
                                "SubscriptionPackage", reader)
                8 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "Title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched name that selectName left in place, then
                    // skipValue drops its value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // adapter.
        reader.endObject()
        return ContractScheme(
                code = code ?: throw Util.missingProperty("code", "Code", reader),
                generalDiscountPercent = generalDiscountPercent ?: throw Util.missingProperty("generalDiscountPercent", "GeneralDiscountPercent", reader),
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                onMarketFrom = onMarketFrom,
                onMarketTo = onMarketTo,
                paymentType = paymentType ?: throw Util.missingProperty("paymentType", "PaymentType", reader),
                publishedForPublic = publishedForPublic ?: throw Util.missingProperty("publishedForPublic", "PublishedForPublic", reader),
                subscriptionPackage = subscriptionPackage ?: throw Util.missingProperty("subscriptionPackage", "SubscriptionPackage", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader)
        )

    }

    /**
     * Writes every property, including both market dates. A null date goes through the nullable
     * adapter, so whether its key appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ContractScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("GeneralDiscountPercent")
        intAdapter.toJson(writer, value_.generalDiscountPercent)
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("OnMarketFrom")
        nullableStringAdapter.toJson(writer, value_.onMarketFrom)
        writer.name("OnMarketTo")
        nullableStringAdapter.toJson(writer, value_.onMarketTo)
        writer.name("PaymentType")
        paymentTypeAdapter.toJson(writer, value_.paymentType)
        writer.name("PublishedForPublic")
        booleanAdapter.toJson(writer, value_.publishedForPublic)
        writer.name("SubscriptionPackage")
        subscriptionPackageAdapter.toJson(writer, value_.subscriptionPackage)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
