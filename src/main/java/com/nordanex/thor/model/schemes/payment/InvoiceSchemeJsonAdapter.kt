/*
 * Converts InvoiceScheme values to and from JSON objects whose keys are capitalised names such as
 * InvoiceId and PaidTime. Reading matches each key against a fixed option table and decodes its
 * value with a type-specific adapter, obtained once from the Moshi instance at construction.
 * Decoded values are held in local variables until the object closes, and then the InvoiceScheme
 * is built from them. The first six keys are required and non-null, and the other thirteen may be
 * absent or null. Writing emits all nineteen keys in the same order as the table.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class InvoiceSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceScheme>() {
    // The last key keeps its trailing space, matching the serialized name.
    private val options: JsonReader.Options = JsonReader.Options.of(
        "InvoiceId", "Number", "Year", "RepaymentEnabled", "DownloadAvailable",
        "DisplayNumber", "DisplayStatus", "DisplayStatusTitle", "Type", "ChargingSession",
        "TotalAmountWithTax", "Paid", "PaidTime", "PaidAmount", "ExternalId", "CurrencyCode",
        "InsertedTime", "AccountingInvoiceUploaded", "InvoiceDocumentUploaded ",
    )

    /**
     * Each adapter is looked up once and shared by every property of its type, so the final name
     * argument labels only the first such property. Required Long, Int and Boolean fields use the
     * primitive class, while the nullable ones use the boxed javaObjectType so that a JSON null
     * passes through as null.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "year")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "repaymentEnabled")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "displayNumber")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "displayStatus")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "displayStatusTitle")
    private val nullableInvoiceTypeAdapter = moshi.adapter<InvoiceType?>(InvoiceType::class.java, emptySet(), "type")
    private val nullableInvoiceChargingSessionAdapter = moshi.adapter<InvoiceChargingSession?>(InvoiceChargingSession::class.java, emptySet(), "chargingSession")
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "totalAmountWithTax")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "paid")
    /**
     * Shared by PaidTime and InsertedTime; the timestamp text format is whatever the ZonedDateTime
     * adapter registered with this Moshi reads and writes.
     */
    private val nullableZonedDateTimeAdapter = moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "paidTime")

    override fun fromJson(reader: JsonReader): InvoiceScheme {
        reader.beginObject()
        // Every slot starts null, so after the loop a null means the key never appeared or, for an
        // optional key, held JSON null; required slots are checked once, at construction.
        var id: Long? = null
        var number: Long? = null
        var year: Int? = null
        var repaymentEnabled: Boolean? = null
        var downloadAvailable: Boolean? = null
        var displayNumber: String? = null
        var displayStatus: Int? = null
        var displayStatusTitle: String? = null
        var type: InvoiceType? = null
        var chargingSession: InvoiceChargingSession? = null
        var totalAmountWithTax: Double? = null
        var paid: Boolean? = null
        var paidTime: ZonedDateTime? = null
        var paidAmount: Double? = null
        var externalId: String? = null
        var currencyCode: String? = null
        var insertedTime: ZonedDateTime? = null
        var accountingInvoiceUploaded: String? = null
        var invoiceDocumentUploaded: String? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the table; the
            // match is on the exact text, including the trailing space of entry 18.
            when (reader.selectName(options)) {
                // For a required key, an explicit null fails at once, naming both the Kotlin
                // property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "InvoiceId", reader)
                1 -> number = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "Number", reader)
                2 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "Year", reader)
                3 -> repaymentEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repaymentEnabled", "RepaymentEnabled", reader)
                4 -> downloadAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadAvailable", "DownloadAvailable", reader)
                5 -> displayNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayNumber", "DisplayNumber", reader)
                // Optional keys keep whatever the adapter returns, so JSON null and an absent key
                // both end up as null.
                6 -> displayStatus = nullableIntAdapter.fromJson(reader)
                7 -> displayStatusTitle = nullableStringAdapter.fromJson(reader)
                8 -> type = nullableInvoiceTypeAdapter.fromJson(reader)
                9 -> chargingSession = nullableInvoiceChargingSessionAdapter.fromJson(reader)
                10 -> totalAmountWithTax = nullableDoubleAdapter.fromJson(reader)
                11 -> paid = nullableBooleanAdapter.fromJson(reader)
                12 -> paidTime = nullableZonedDateTimeAdapter.fromJson(reader)
                13 -> paidAmount = nullableDoubleAdapter.fromJson(reader)
                14 -> externalId = nullableStringAdapter.fromJson(reader)
                15 -> currencyCode = nullableStringAdapter.fromJson(reader)
                16 -> insertedTime = nullableZonedDateTimeAdapter.fromJson(reader)
                17 -> accountingInvoiceUploaded = nullableStringAdapter.fromJson(reader)
                18 -> invoiceDocumentUploaded = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A -1 leaves the name unread, so it has to be skipped before its value. For
                    // example, a key "InvoiceDocumentUploaded" without the trailing space lands
                    // here, its value is dropped and invoiceDocumentUploaded stays null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow InvoiceScheme's constructor. A
        // required key that never appeared throws a missing-property error here, after the whole
        // object has been consumed.
        return InvoiceScheme(
            id ?: throw Util.missingProperty("id", "InvoiceId", reader),
            number ?: throw Util.missingProperty("number", "Number", reader),
            year ?: throw Util.missingProperty("year", "Year", reader),
            repaymentEnabled ?: throw Util.missingProperty("repaymentEnabled", "RepaymentEnabled", reader),
            downloadAvailable ?: throw Util.missingProperty("downloadAvailable", "DownloadAvailable", reader),
            displayNumber ?: throw Util.missingProperty("displayNumber", "DisplayNumber", reader),
            displayStatus,
            displayStatusTitle,
            type,
            chargingSession,
            totalAmountWithTax,
            paid,
            paidTime,
            paidAmount,
            externalId,
            currencyCode,
            insertedTime,
            accountingInvoiceUploaded,
            invoiceDocumentUploaded
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, but fromJson does not depend on it, because
        // it accepts keys in any sequence.
        writer.beginObject()
        writer.name("InvoiceId")
        longAdapter.toJson(writer, value_.id)
        writer.name("Number")
        longAdapter.toJson(writer, value_.number)
        writer.name("Year")
        intAdapter.toJson(writer, value_.year)
        writer.name("RepaymentEnabled")
        booleanAdapter.toJson(writer, value_.repaymentEnabled)
        writer.name("DownloadAvailable")
        booleanAdapter.toJson(writer, value_.downloadAvailable)
        writer.name("DisplayNumber")
        stringAdapter.toJson(writer, value_.displayNumber)
        writer.name("DisplayStatus")
        // The nullable adapters emit a JSON null for a null property; whether that name and null
        // pair appears in the output depends on the writer's null-serialisation setting.
        nullableIntAdapter.toJson(writer, value_.displayStatus)
        writer.name("DisplayStatusTitle")
        nullableStringAdapter.toJson(writer, value_.displayStatusTitle)
        writer.name("Type")
        nullableInvoiceTypeAdapter.toJson(writer, value_.type)
        writer.name("ChargingSession")
        nullableInvoiceChargingSessionAdapter.toJson(writer, value_.chargingSession)
        writer.name("TotalAmountWithTax")
        nullableDoubleAdapter.toJson(writer, value_.totalAmountWithTax)
        writer.name("Paid")
        nullableBooleanAdapter.toJson(writer, value_.paid)
        writer.name("PaidTime")
        nullableZonedDateTimeAdapter.toJson(writer, value_.paidTime)
        writer.name("PaidAmount")
        nullableDoubleAdapter.toJson(writer, value_.paidAmount)
        writer.name("ExternalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("CurrencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("InsertedTime")
        nullableZonedDateTimeAdapter.toJson(writer, value_.insertedTime)
        writer.name("AccountingInvoiceUploaded")
        nullableStringAdapter.toJson(writer, value_.accountingInvoiceUploaded)
        // The trailing space keeps the written key equal to option 18, so a written object reads
        // back with this field intact.
        writer.name("InvoiceDocumentUploaded ")
        nullableStringAdapter.toJson(writer, value_.invoiceDocumentUploaded)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming InvoiceScheme, so an instance of this adapter prints
     * recognisably.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(InvoiceScheme)"
    }
}
