/*
 * Maps UserInstanceFederationSystemScheme to and from a JSON object through Moshi. fromJson reads
 * each known key into its own nullable local through selectName and skips unknown keys. Once the
 * object closes, it builds the scheme and throws if FederationSystem, Id,
 * InstanceFederationSystemId or Key is null or absent, while Email, FirstName and LastName are
 * allowed to be null. toJson writes all seven keys in one fixed order and hands each value to the
 * shared typed adapters.
 */
package com.nordanex.thor.model.schemes.auth

import com.nordanex.thor.model.schemes.FederationSystemScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInstanceFederationSystemSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInstanceFederationSystemScheme>() {
    /**
     * The position of each name is the index selectName returns, and fromJson's when branches
     * depend on it, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Email", "FederationSystem",
            "FirstName", "Id", "InstanceFederationSystemId", "Key", "LastName")

    /**
     * One nullable adapter serves Email, FirstName and LastName, so a JSON null in any of them is
     * stored as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    private val federationSystemSchemeAdapter: JsonAdapter<FederationSystemScheme> =
        moshi.adapter(FederationSystemScheme::class.java, emptySet(), "federationSystem")

    /**
     * Shared by Id and InstanceFederationSystemId; the boxed Int result lets fromJson detect a
     * null value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("UserInstanceFederationSystemScheme").append(')') }

    public override fun fromJson(reader: JsonReader): UserInstanceFederationSystemScheme {
        // Every local starts as null, so after the loop a null required field means its key never
        // arrived; if a key repeats, the last value wins.
        var email: String? = null
        var federationSystem: FederationSystemScheme? = null
        var id: Int? = null
        var instanceFederationSystemId: Int? = null
        var firstName: String? = null
        var key: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                // A literal null for a required field throws an unexpected-null error at once,
                // before any missing-property check is reached.
                1 -> federationSystem = federationSystemSchemeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("federationSystem", "FederationSystem", reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                4 -> instanceFederationSystemId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("instanceFederationSystemId",
                                "InstanceFederationSystemId", reader)
                5 -> key = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("key", "Key", reader)
                6 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value discards an unknown pair whole, even a
                    // nested one such as "Extra": {"A": 1}.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"Id": 5, "Key": "k"} throws a missing-property error for federationSystem,
        // while an absent Email simply becomes null.
        return UserInstanceFederationSystemScheme(
            email = email,
            federationSystem = federationSystem ?:
                    throw Util.missingProperty("federationSystem", "FederationSystem", reader),
            firstName = firstName,
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            instanceFederationSystemId = instanceFederationSystemId ?:
                    throw Util.missingProperty("instanceFederationSystemId",
                            "InstanceFederationSystemId", reader),
            key = key ?: throw Util.missingProperty("key", "Key", reader),
            lastName = lastName
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserInstanceFederationSystemScheme?):
            Unit {
        // This adapter does not accept a null value itself, so callers that may pass null must
        // wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("FederationSystem")
        federationSystemSchemeAdapter.toJson(writer, value_.federationSystem)
        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("InstanceFederationSystemId")
        intAdapter.toJson(writer, value_.instanceFederationSystemId)
        writer.name("Key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("LastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
