/*
 * Converts LinkFederationSystemBody to and from a JSON object with five required fields under
 * capitalized names: one long id and four strings. The option list, the when branches and the
 * write order all follow the same sequence: InstanceFederationSystemId, Key, FirstName, LastName,
 * Email. Reading fills nullable locals, skips unknown names, and only after endObject confirms
 * that each field appeared. Writing emits every field in that fixed order.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkFederationSystemBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkFederationSystemBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("InstanceFederationSystemId",
      "Key", "FirstName", "LastName", "Email")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "instanceFederationSystemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "keycloak")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LinkFederationSystemBody").append(')') }


  override fun fromJson(reader: JsonReader): LinkFederationSystemBody {
    // Nullable locals mark fields not yet seen. The id uses a boxed Long so a missing id is
    // distinguishable from 0.
    var instanceFederationSystemId: Long? = null
    var keycloak: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName maps the five names to indexes 0 to 4 by their position in options and returns
      // -1 for anything else. For example, a lowercase "email" falls to -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> {
          // instanceFederationSystemId
          instanceFederationSystemId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("instanceFederationSystemId", "InstanceFederationSystemId",
              reader)
        }
        // Errors name both the Kotlin property and the JSON key, here keycloak and "Key", since
        // the two differ.
        1 -> {
          // keycloak
          keycloak = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keycloak",
              "Key", reader)
        }
        2 -> {
          // firstName
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "FirstName", reader)
        }
        3 -> {
          // lastName
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "LastName", reader)
        }
        4 -> {
          // email
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are reported in argument order, so with both the id and Email absent the
    // error names instanceFederationSystemId.
    return LinkFederationSystemBody(
        instanceFederationSystemId = instanceFederationSystemId ?: throw
            Util.missingProperty("instanceFederationSystemId", "InstanceFederationSystemId",
            reader),
        keycloak = keycloak ?: throw Util.missingProperty("keycloak", "Key", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
        email = email ?: throw Util.missingProperty("email", "Email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkFederationSystemBody?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("InstanceFederationSystemId")
    longAdapter.toJson(writer, value_.instanceFederationSystemId)
    writer.name("Key")
    stringAdapter.toJson(writer, value_.keycloak)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
