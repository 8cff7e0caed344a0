/*
 * Converts the WorkingTimeScheme nested in LocationsDetailsScheme to and from a JSON object with
 * Moshi, using the capitalised keys Id, TimeFrom, TimeTo, WeekDay, MonthFrom and MonthTo. fromJson
 * matches each key against the options table and keeps the values in nullable locals. It builds
 * the object only after the whole JSON object has been read, so the order of keys in the input
 * does not matter. toJson writes the same six keys in a fixed order. The Int and String adapters
 * are fetched from the Moshi instance once, at construction, and reused for every field of their
 * type.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_WorkingTimeSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme.WorkingTimeScheme>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id","TimeFrom","TimeTo","WeekDay","MonthFrom" ,"MonthTo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timeFrom")


    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "LocationsDetailsScheme.WorkingTimeScheme" + ")"
    }

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.WorkingTimeScheme {
        reader.beginObject()
        var id: Int? = null
        var timeFrom: String? = null
        var timeTo: String? = null
        var weekDay: Int? = null
        var monthFrom: Int? = null
        var monthTo: Int? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and leaves its name unread, so skipName and skipValue drop
            // the whole pair; for example, an extra "Note" key is ignored. A repeated known key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once through unexpectedNull, which names both the
                // Kotlin property and the JSON key.
                0 -> id = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "Id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                1 -> timeFrom = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeFrom", "TimeFrom", reader)
                2 -> timeTo = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeTo", "TimeTo", reader)
                3 -> weekDay = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weekDay", "WeekDay", reader)
                4 -> monthFrom = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthFrom", "MonthFrom", reader)
                5 -> monthTo = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthTo", "MonthTo", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports it here.
        // For example, an object without MonthTo is read to its end and then fails.
        return LocationsDetailsScheme.WorkingTimeScheme(
            id ?: throw Util.missingProperty("id", "Id", reader),
            timeFrom ?: throw Util.missingProperty("timeFrom", "TimeFrom", reader),
            timeTo ?: throw Util.missingProperty("timeTo", "TimeTo", reader),
            weekDay ?: throw Util.missingProperty("weekDay", "WeekDay", reader),
            monthFrom ?: throw Util.missingProperty("monthFrom", "MonthFrom", reader),
            monthTo ?: throw Util.missingProperty("monthTo", "MonthTo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.WorkingTimeScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.intAdapter.toJson(writer, value_.id)

        writer.name("TimeFrom")
        this.stringAdapter.toJson(writer, value_.timeFrom)

        writer.name("TimeTo")
        this.stringAdapter.toJson(writer, value_.timeTo)

        writer.name("WeekDay")
        this.intAdapter.toJson(writer, value_.weekDay)

        writer.name("MonthFrom")
        this.intAdapter.toJson(writer, value_.monthFrom)

        writer.name("MonthTo")
        this.intAdapter.toJson(writer, value_.monthTo)

        writer.endObject()
    }
}
