package com.nordanex.thor.networking;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The backend's times are ISO-8601 with an offset, e.g. 2024-05-01T10:15:30+02:00.
 */
public class ZonedDateTimeAdapter {

    @FromJson
    ZonedDateTime fromJson(String value) {
        return ZonedDateTime.parse(value);
    }

    @ToJson
    String toJson(ZonedDateTime value) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value);
    }
}
