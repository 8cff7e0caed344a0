package com.nordanex.thor.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The app's one Moshi. The models find their generated adapters by name; the backend's times
 * are ISO-8601 texts: date-times with an offset, times of day as HH:mm[:ss].
 */
object AppMoshi {

    val moshi: Moshi = Moshi.Builder()
        .add(ZonedDateTime::class.java, ZonedDateTimeAdapter().nullSafe())
        .add(LocalTime::class.java, LocalTimeAdapter().nullSafe())
        .build()

    private class ZonedDateTimeAdapter : JsonAdapter<ZonedDateTime>() {
        override fun fromJson(reader: JsonReader): ZonedDateTime = ZonedDateTime.parse(reader.nextString())

        override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
            writer.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
        }
    }

    private class LocalTimeAdapter : JsonAdapter<LocalTime>() {
        override fun fromJson(reader: JsonReader): LocalTime = LocalTime.parse(reader.nextString())

        override fun toJson(writer: JsonWriter, value: LocalTime?) {
            writer.value(value.toString())
        }
    }
}
