/*
 * Converts ticket details between JSON objects and TicketDetailsScheme using Moshi. One delegate
 * adapter per field is looked up from the Moshi instance at construction, and fromJson and toJson
 * send each key through the delegate for its field. fromJson matches keys by their index in a
 * fixed options table and collects the values in local nullables. It then checks that Id, Status,
 * Category and Steps were found before building the object. toJson writes all seven keys in the
 * same order as the table.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketDetailsSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketDetailsScheme>() {
    /**
     * The order of keys here fixes the indices that selectName returns, so the when branches in
     * fromJson depend on it; inserting a key would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Status",
            "Category", "Subcategory", "Steps", "Location", "ChargingSession")
    /**
     * The last argument of each lookup is the Kotlin property name, passed to Moshi for its error
     * reporting.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val ticketStatusSchemeAdapter: JsonAdapter<TicketStatusScheme> =
            moshi.adapter(TicketStatusScheme::class.java, emptySet(), "status")
    private val ticketMetadataSupportCategorySchemeAdapter:
            JsonAdapter<TicketMetadataSupportCategoryScheme> = moshi.adapter(TicketMetadataSupportCategoryScheme::class.java,
            emptySet(), "category")
    /**
     * Nullable delegates come from the same kind of Moshi lookup as the others; the ? only lets
     * fromJson keep a JSON null without throwing.
     */
    private val nullableSupportSubCategorySchemeAdapter:
            JsonAdapter<SupportSubCategoryScheme?> = moshi.adapter(SupportSubCategoryScheme::class.java,
            emptySet(), "subcategory")
    private val listOfTicketResolvanceStepSchemeAdapter:
            JsonAdapter<List<TicketResolvanceStepScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            TicketResolvanceStepScheme::class.java), emptySet(), "steps")
    private val nullableTicketDetailsLocationSchemeAdapter:
            JsonAdapter<TicketDetailsLocationScheme?> = moshi.adapter(TicketDetailsLocationScheme::class.java,
            emptySet(), "location")
    private val nullableTicketDetailsChargingSessionAdapter:
            JsonAdapter<TicketDetailsChargingSession?> = moshi.adapter(TicketDetailsChargingSession::class.java,
            emptySet(), "session")

    /**
     * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TicketDetailsScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketDetailsScheme {
        reader.beginObject()
        var id: Long? = null
        var status: TicketStatusScheme? = null
        var category: TicketMetadataSupportCategoryScheme? = null
        var subcategory: SupportSubCategoryScheme? = null
        var steps: List<TicketResolvanceStepScheme>? = null
        var location: TicketDetailsLocationScheme? = null
        var session: TicketDetailsChargingSession? = null
        while (reader.hasNext()) {
            // Each recognised key maps to its index in options; a key that appears twice keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, which selectName reports as -1, are dropped along with their
                    // whole value, so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null in a required field fails at once with unexpectedNull, which names
                // both the property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                1 -> status = ticketStatusSchemeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "Status", reader)
                2 -> category = ticketMetadataSupportCategorySchemeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("category", "Category", reader)
                // Subcategory, Location and ChargingSession accept null, and a key that is absent
                // or null both leave the local as null.
                3 -> subcategory = nullableSupportSubCategorySchemeAdapter.fromJson(reader)
                4 -> steps = listOfTicketResolvanceStepSchemeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("steps", "Steps", reader)
                5 -> location = nullableTicketDetailsLocationSchemeAdapter.fromJson(reader)
                6 -> session = nullableTicketDetailsChargingSessionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields missing from the object fail only here, after endObject, in the order
        // id, status, category, steps; for example, a body with only Id and Status throws
        // missingProperty naming category.
        return TicketDetailsScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                status = status ?: throw Util.missingProperty("status", "Status", reader),
                category = category ?: throw Util.missingProperty("category", "Category", reader),
                subcategory = subcategory,
                steps = steps ?: throw Util.missingProperty("steps", "Steps", reader),
                location = location,
                session = session
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketDetailsScheme?) {
        // A null value is rejected rather than written as JSON null; callers that want null output
        // need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Status")
        ticketStatusSchemeAdapter.toJson(writer, value_.status)
        writer.name("Category")
        ticketMetadataSupportCategorySchemeAdapter.toJson(writer, value_.category)
        // Null fields still go to their nullable delegates, so the key is always handed to the
        // writer.
        writer.name("Subcategory")
        nullableSupportSubCategorySchemeAdapter.toJson(writer, value_.subcategory)
        writer.name("Steps")
        listOfTicketResolvanceStepSchemeAdapter.toJson(writer, value_.steps)
        writer.name("Location")
        nullableTicketDetailsLocationSchemeAdapter.toJson(writer, value_.location)
        writer.name("ChargingSession")
        nullableTicketDetailsChargingSessionAdapter.toJson(writer, value_.session)
        writer.endObject()
    }
}
