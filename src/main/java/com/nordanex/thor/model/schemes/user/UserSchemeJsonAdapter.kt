/*
 * Converts between JSON objects and UserScheme instances with Moshi, reading and writing eleven
 * named properties. fromJson walks the object once and matches each name against a fixed options
 * table. It hands each value to a per-type adapter built from the Moshi instance and records in a
 * bitmask whether the two defaulted integer properties appeared. If both appeared it calls the
 * constructor directly; otherwise it calls a constructor looked up by reflection and cached in
 * constructorRef. toJson writes every property back in the same fixed order and under the same
 * names.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.UiCultureShort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

class UserSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserScheme>() {
  /**
   * The position of each name in this list is the index selectName returns, so it must stay
   * aligned with the branches in fromJson: "Id" is 0 and "PaymentTypeId" is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "PayerId", "Address",
      "Email", "FirstName", "LastName", "GSMNumber", "DateOfBirth", "UiCultureShort",
      "RegistrationFormTypeId", "PaymentTypeId")

  /**
   * Non-null Int adapter shared by Id, RegistrationFormTypeId and PaymentTypeId; a JSON null for
   * any of them makes fromJson throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "payerId")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  /**
   * Shared by Email, FirstName and LastName, all of which reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gsmNumber")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "birthDate")

  private val nullableUiCultureShortAdapter: JsonAdapter<UiCultureShort?> =
      moshi.adapter(UiCultureShort::class.java, emptySet(), "uiCulture")

  /**
   * Filled on the first fromJson call that lacks a defaulted property and reused after that. It is
   * volatile so other threads see the cached value, and concurrent first calls each just store an
   * equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserScheme>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("UserScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): UserScheme {
    var id: Int? = null
    var payerId: Int? = null
    var address: Address? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gsmNumber: String? = null
    var birthDate: ZonedDateTime? = null
    var uiCulture: UiCultureShort? = null
    // These are placeholders only: when the property is absent its mask bit stays set and the
    // constructor takes the declared default instead of this 0.
    var registrationFormTypeId: Int? = 0
    var paymentTypeId: Int? = 0
    // All bits start set; bit 9 is cleared when RegistrationFormTypeId is read and bit 10 when
    // PaymentTypeId is read, matching their parameter positions.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An index of -1 means the name is not in options, so the unknown property and its whole
          // value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws at once, while an absent Id is only reported after the object
          // ends.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        // Nullable properties accept both JSON null and absence, and stay null either way.
        1 -> payerId = nullableIntAdapter.fromJson(reader)
        2 -> {
          address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "Address", reader)
        }
        3 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
              reader)
        }
        4 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "FirstName", reader)
        }
        5 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "LastName", reader)
        }
        6 -> gsmNumber = nullableStringAdapter.fromJson(reader)
        7 -> birthDate = nullableZonedDateTimeAdapter.fromJson(reader)
        8 -> uiCulture = nullableUiCultureShortAdapter.fromJson(reader)
        9 -> {
          registrationFormTypeId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("registrationFormTypeId", "RegistrationFormTypeId", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          paymentTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentTypeId",
              "PaymentTypeId", reader)
          mask = mask and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 9 and 10 cleared, so it means both defaulted properties were
    // read. For example, if only RegistrationFormTypeId appears, mask is 0xfffffdff and the
    // reflective branch runs.
    return if (mask == 0xfffff9ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UserScheme(
          id = id ?: throw Util.missingProperty("id", "Id", reader),
          payerId = payerId,
          address = address ?: throw Util.missingProperty("address", "Address", reader),
          email = email ?: throw Util.missingProperty("email", "Email", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
          gsmNumber = gsmNumber,
          birthDate = birthDate,
          uiCulture = uiCulture,
          registrationFormTypeId = registrationFormTypeId!!,
          paymentTypeId = paymentTypeId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserScheme> = this.constructorRef ?:
          UserScheme::class.java.getDeclaredConstructor(Int::class.java, Int::class.javaObjectType,
          Address::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, ZonedDateTime::class.java, UiCultureShort::class.java,
          Int::class.java, Int::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters take their defaults, and the trailing null
      // fills the marker parameter.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "Id", reader),
          payerId,
          address ?: throw Util.missingProperty("address", "Address", reader),
          email ?: throw Util.missingProperty("email", "Email", reader),
          firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
          lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
          gsmNumber,
          birthDate,
          uiCulture,
          registrationFormTypeId,
          paymentTypeId,
          mask,
          null
      )
    }
  }

  /**
   * Writes the eleven properties in options order, passing each value to the same adapter fromJson
   * uses for it.
   */
  override fun toJson(writer: JsonWriter, value_: UserScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("PayerId")
    nullableIntAdapter.toJson(writer, value_.payerId)
    writer.name("Address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("GSMNumber")
    nullableStringAdapter.toJson(writer, value_.gsmNumber)
    writer.name("DateOfBirth")
    nullableZonedDateTimeAdapter.toJson(writer, value_.birthDate)
    writer.name("UiCultureShort")
    nullableUiCultureShortAdapter.toJson(writer, value_.uiCulture)
    writer.name("RegistrationFormTypeId")
    intAdapter.toJson(writer, value_.registrationFormTypeId)
    writer.name("PaymentTypeId")
    intAdapter.toJson(writer, value_.paymentTypeId)
    writer.endObject()
  }
}
