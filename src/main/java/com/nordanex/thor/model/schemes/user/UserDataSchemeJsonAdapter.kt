/*
 * Converts a UserDataScheme to and from a JSON object with the keys "Id", "User" and
 * "SendRFIDCard". Each value is handed to an adapter taken from the given Moshi instance. fromJson
 * collects the values into nullable locals and builds the object only after the whole JSON object
 * is read, so key order in the input does not matter. toJson always writes the three keys in that
 * fixed order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDataSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<UserDataScheme>() {
    /**
     * The positions 0, 1 and 2 here must match the branches in fromJson. Reordering these names
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "User", "SendRFIDCard")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val userSchemeAdapter: JsonAdapter<UserScheme> = moshi.adapter(UserScheme::class.java, emptySet(), "user")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "sendRFIDCard")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserDataScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): UserDataScheme {
        var id: Long? = null
        var user: UserScheme? = null
        var sendRFIDCard: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a matching name from options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here at once rather than treated as a
                    // missing key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                }
                1 -> {
                    user = userSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "User", reader
                    )
                }
                2 -> {
                    sendRFIDCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendRFIDCard",
                        "SendRFIDCard", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so the reader is positioned at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value wins. A key that never appears throws
        // missingProperty; for example, an object with only "Id" and "User" fails on sendRFIDCard.
        return UserDataScheme(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            user = user ?: throw Util.missingProperty("user", "User", reader),
            sendRFIDCard = sendRFIDCard ?: throw Util.missingProperty("sendRFIDCard", "SendRFIDCard", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDataScheme?) {
        // A null top-level value throws here; wrapping this adapter with nullSafe() writes JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("User")
        userSchemeAdapter.toJson(writer, value_.user)
        writer.name("SendRFIDCard")
        booleanAdapter.toJson(writer, value_.sendRFIDCard)
        writer.endObject()
    }
}
