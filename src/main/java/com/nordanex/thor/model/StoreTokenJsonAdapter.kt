/*
 * Converts StoreToken to and from a JSON object with the keys token, name, email, id and
 * loggedOut, handing each value to an adapter that Moshi supplies at construction. fromJson
 * collects the fields in any order and skips unknown keys. It then picks a constructor: the
 * primary one when loggedOut was read, otherwise a defaults constructor looked up by reflection
 * and cached in constructorRef, so that the declared default applies. toJson writes all five keys
 * in a fixed order.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreTokenJsonAdapter(moshi: Moshi) : JsonAdapter<StoreToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token",
      "name",
      "email",
      "id",
      "loggedOut")

  private val tokenAdapter: JsonAdapter<Token> = moshi.adapter<Token>(Token::class.java, setOf(),
      "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(), "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, setOf(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      setOf(), "loggedOut")

  /**
   * Caches the defaults constructor; it is volatile so other threads see the lookup, and a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StoreToken>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StoreToken").append(')') }

  override fun fromJson(reader: JsonReader): StoreToken {
    var token: Token? = null
    var name: String? = null
    var email: String? = null
    var id: Long? = null
    var loggedOut: Boolean? = false
    // Bit mask of parameters still to be defaulted, starting with all bits set; reading loggedOut
    // clears bit 4 (0x10), its position in the constructor, so JSON with loggedOut ends at
    // 0xffffffef and JSON without it stays at -1.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull at once, while an absent key is only
          // caught after the loop, as missingProperty.
          token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        3 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        4 -> {
          loggedOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggedOut",
              "loggedOut", reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"token":…, "name":"a", "email":"b", "id":1} leaves mask at -1, so this check fails
    // and the defaults constructor receives bit 4 set, which makes StoreToken use false for
    // loggedOut.
    if (mask == 0xffffffef.toInt()) {
      // All parameters with reflection-compatible signature are present,
      // use regular constructor
      return StoreToken(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          loggedOut = loggedOut!!
      )
    } else {
      // Reflectively invoke synthetic defaults marker method with
      // bit-shifted positional parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: StoreToken::class.java.getDeclaredConstructor(
          Token::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; required fields still throw missingProperty
      // when they are absent.
      return localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          loggedOut,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: StoreToken?) {
    // Null is rejected here, so nullable StoreToken values need nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    tokenAdapter.toJson(writer, value.token)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("loggedOut")
    booleanAdapter.toJson(writer, value.loggedOut)
    writer.endObject()
  }
}
