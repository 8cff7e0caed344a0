/*
 * Converts UsersToSwitchResponseScheme to and from a JSON object, using adapters fetched once from
 * the supplied Moshi instance. Reading matches each key against a fixed name list and holds values
 * in nullable locals, then builds the object after the closing brace, so key order does not
 * matter. A required field that is null or absent raises JsonDataException, while Email and
 * ExternalCode may be either. Writing emits all six keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.auth.porsche

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersToSwitchResponseSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersToSwitchResponseScheme>() {
    /**
     * selectName returns an index into this list, so the when branches 0 to 5 in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Blocked", "Email",
        "ExternalCode", "FirstName", "LastName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "blocked")

    /**
     * The same String adapter backs both fields; nullability is enforced only by the checks in
     * fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UsersToSwitchResponseScheme").append(')') }

    override fun fromJson(reader: JsonReader): UsersToSwitchResponseScheme {
        // A null left after the loop means the key never appeared, which the constructor call
        // below turns into missingProperty.
        var id: Long? = null
        var blocked: Boolean? = null
        var email: String? = null
        var externalCode: String? = null
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        // A repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            // -1 marks an unknown key; skipping both name and value lets extra server fields pass
            // silently.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, separately from a missing
                // key.
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "Id", reader)
                1 -> blocked = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("blocked", "Blocked", reader)
                // A JSON null and an absent key both leave email as null.
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> externalCode = nullableStringAdapter.fromJson(reader)
                4 -> firstName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("firstName", "FirstName", reader)
                5 -> lastName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lastName", "LastName", reader)
            }
        }

        reader.endObject()
        // For example, an object holding only Id and Blocked reaches this point and throws
        // missingProperty for firstName.
        return UsersToSwitchResponseScheme(id ?: throw Util.missingProperty("id", "Id", reader),
           blocked ?: throw Util.missingProperty("blocked", "Blocked", reader), email, externalCode, firstName
                ?: throw Util.missingProperty("firstName", "FirstName", reader),
            lastName ?: throw Util.missingProperty("lastName", "LastName", reader))

    }

    override fun toJson(writer: JsonWriter, value: UsersToSwitchResponseScheme?) {
        // The whole object is never written as JSON null by this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("Blocked")
        this.booleanAdapter.toJson(writer, value.blocked)
        writer.name("Email")
        // A null email is handed to the nullable adapter here rather than being skipped by this
        // code.
        this.nullableStringAdapter.toJson(writer, value.email)
        writer.name("ExternalCode")
        this.nullableStringAdapter.toJson(writer, value.externalCode)
        writer.name("FirstName")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }
}
