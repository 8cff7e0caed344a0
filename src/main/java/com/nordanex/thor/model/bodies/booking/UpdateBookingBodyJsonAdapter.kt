/*
 * Converts UpdateBookingBody to and from a JSON object with the keys Id, Connector, PlannedFrom
 * and PlannedTo, all four required and non-null. The constructor looks up one delegate adapter per
 * field type from the Moshi instance. fromJson reads the fields in any order into locals and
 * builds the body only after the object closes. toJson writes the four keys in a fixed order. The
 * last argument to each moshi.adapter call names the property used in that adapter's error
 * messages.
 */
package com.nordanex.thor.model.bodies.booking

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class UpdateBookingBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBookingBody>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Connector", "PlannedFrom",
        "PlannedTo")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> =
        moshi.adapter(IdWrappingObject::class.java, emptySet(), "connector")

    /**
     * One adapter serves both PlannedFrom and PlannedTo, even though it was looked up under the
     * name plannedFrom.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "plannedFrom")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateBookingBody)"

    override fun fromJson(reader: JsonReader): UpdateBookingBody {
        reader.beginObject()
        var id: Long? = null
        var connector: IdWrappingObject? = null
        var plannedFrom: ZonedDateTime? = null
        var plannedTo: ZonedDateTime? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value. A repeated key
            // overwrites the earlier value. An explicit JSON null throws rather than being stored.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "Id", reader)
                1 -> connector = idWrappingObjectAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("connector", "Connector", reader)
                2 -> plannedFrom = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("plannedFrom", "PlannedFrom", reader)
                3 -> plannedTo = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("plannedTo", "PlannedTo", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local null, which throws here, so a body is
        // returned only when all four keys were present.
        return UpdateBookingBody(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            connector = connector ?: throw Util.missingProperty("connector", "Connector",
                reader),
            plannedFrom = plannedFrom ?:
                    throw Util.missingProperty("plannedFrom", "PlannedFrom", reader),
            plannedTo = plannedTo ?:
                    throw Util.missingProperty("plannedTo", "PlannedTo", reader)
        )
    }

    /**
     * Writes every field, without skipping any, in the order Id, Connector, PlannedFrom,
     * PlannedTo, which matches the options list.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateBookingBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Connector")
        idWrappingObjectAdapter.toJson(writer, value_.connector)
        writer.name("PlannedFrom")
        zonedDateTimeAdapter.toJson(writer, value_.plannedFrom)
        writer.name("PlannedTo")
        zonedDateTimeAdapter.toJson(writer, value_.plannedTo)
        writer.endObject()
    }
}
