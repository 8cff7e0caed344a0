/*
 * Converts Authorize.UserDataScheme to and from a JSON object with capitalised keys, using Moshi.
 * fromJson reads the object in one pass: it matches each key by its position in options, decodes
 * the value with a per-type delegate adapter and keeps it in a local. After endObject it checks
 * that required properties are present and builds the object. A bitmask records which of three
 * boolean properties were present, and it decides between the direct constructor and a cached
 * reflective constructor that fills in defaults. toJson writes all nineteen keys in one fixed
 * order.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Authorize_UserDataSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Authorize.UserDataScheme>() {
  /**
   * Positions 0 to 18 here are the branch numbers in fromJson, so reordering or inserting a name
   * silently changes which property a key feeds. Matching is exact, so "UiCulture" and "UICulture"
   * are separate keys (a String and an enum), and "DisplayPaymentCards" fills
   * paymentCardsSegmentEnabled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Username", "UserPayerId",
      "PaymentTypeId", "UserPayerName", "Email", "GSMNumber", "UiCulture", "UICulture",
      "DefaultTimeZone", "RegistrationFormTypeId", "AllowAddingPaymentCards",
      "AllowMerchantInitiatedPayment", "SkipPreauthorization", "PaymentProviderId",
      "DisplayPaymentCards", "Blocked", "PreauthorizationFundsACCharging",
      "PreauthorizationFundsDCCharging")

  /**
   * One adapter serves Id, UserPayerId and DefaultTimeZone. The trailing string only labels the
   * lookup, and null handling comes from the ?: throw at each call site.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can come back as null rather
   * than failing as a primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paymentTypeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gSMNumber")

  /**
   * Feeds only the "UICulture" key. "UiCulture" goes through stringAdapter instead.
   */
  private val uICultureAdapter: JsonAdapter<Authorize.UserDataScheme.UICulture> =
      moshi.adapter(Authorize.UserDataScheme.UICulture::class.java, emptySet(), "uICulture")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowAddingPaymentCards")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "paymentProviderId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "paymentCardsSegmentEnabled")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "preauthFundsAC")

  /**
   * Filled lazily on the first read that lacks a defaulted property, then reused. The lookup has
   * no lock, so concurrent first reads may each perform it and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<Authorize.UserDataScheme>? = null

  /**
   * The capacity 46 is 21 for the prefix, 24 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Authorize.UserDataScheme").append(')') }

  override fun fromJson(reader: JsonReader): Authorize.UserDataScheme {
    // Every local stays null until its key is seen. That is how a missing key is told apart, after
    // the loop, from one that was read.
    var id: Int? = null
    var username: String? = null
    var userPayerId: Int? = null
    var paymentTypeId: Int? = null
    var userPayerName: String? = null
    var email: String? = null
    var gSMNumber: String? = null
    var uiCulture: String? = null
    var uICulture: Authorize.UserDataScheme.UICulture? = null
    var defaultTimeZone: Int? = null
    var registrationFormTypeId: Int? = null
    // false only fills the slot. On the reflective path, the still-set mask bit makes the
    // constructor ignore this argument and use its own default.
    var allowAddingPaymentCards: Boolean? = false
    var allowMerchantInitiatedPayment: Boolean? = false
    var skipPreauthorization: Boolean? = false
    var paymentProviderId: Long? = null
    var paymentCardsSegmentEnabled: Boolean? = null
    var blocked: Boolean? = null
    var preauthFundsAC: Double? = null
    var preauthFundsDC: Double? = null
    // -1 has all 32 bits set. Bits 11, 12 and 13 are cleared as their keys are read, and the
    // remaining bits never change.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for a name not listed
      // there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their whole value, nested objects included, so
          // the loop stays aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          // A key present with a null value fails here with unexpectedNull. An absent key fails
          // later with missingProperty when the object is built.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "Username", reader)
        }
        2 -> {
          userPayerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPayerId",
              "UserPayerId", reader)
        }
        3 -> {
          // PaymentTypeId, GSMNumber, RegistrationFormTypeId, PaymentProviderId,
          // DisplayPaymentCards and both funds keys accept null and may be absent.
          paymentTypeId = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          userPayerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPayerName",
              "UserPayerName", reader)
        }
        5 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
              reader)
        }
        6 -> {
          gSMNumber = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          uiCulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiCulture",
              "UiCulture", reader)
        }
        8 -> {
          uICulture = uICultureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uICulture",
              "UICulture", reader)
        }
        9 -> {
          defaultTimeZone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultTimeZone",
              "DefaultTimeZone", reader)
        }
        10 -> {
          registrationFormTypeId = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
          allowAddingPaymentCards = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowAddingPaymentCards", "AllowAddingPaymentCards",
              reader)
          // This clears bit 11 (0x800) to mark AllowAddingPaymentCards as read. For example, a
          // mask of -1 becomes 0xFFFFF7FF.
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          allowMerchantInitiatedPayment = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowMerchantInitiatedPayment",
              "AllowMerchantInitiatedPayment", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          skipPreauthorization = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("skipPreauthorization", "SkipPreauthorization", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          paymentProviderId = nullableLongAdapter.fromJson(reader)
        }
        15 -> {
          paymentCardsSegmentEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        16 -> {
          // Blocked must be present and non-null, although it is read with the same boolean
          // adapter as the defaulted flags.
          blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocked",
              "Blocked", reader)
        }
        17 -> {
          preauthFundsAC = nullableDoubleAdapter.fromJson(reader)
        }
        18 -> {
          preauthFundsDC = nullableDoubleAdapter.fromJson(reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xFFFFC7FF is -1 with bits 11, 12 and 13 (0x3800) cleared. It matches only when all three
    // boolean keys were read. If SkipPreauthorization was absent, bit 13 stays set, the mask is
    // 0xFFFFE7FF and the reflective branch runs.
    if (mask0 == 0xffffc7ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Authorize.UserDataScheme(
          id = id ?: throw Util.missingProperty("id", "Id", reader),
          username = username ?: throw Util.missingProperty("username", "Username", reader),
          userPayerId = userPayerId ?: throw Util.missingProperty("userPayerId", "UserPayerId",
              reader),
          paymentTypeId = paymentTypeId,
          userPayerName = userPayerName ?: throw Util.missingProperty("userPayerName",
              "UserPayerName", reader),
          email = email ?: throw Util.missingProperty("email", "Email", reader),
          gSMNumber = gSMNumber,
          uiCulture = uiCulture ?: throw Util.missingProperty("uiCulture", "UiCulture", reader),
          uICulture = uICulture ?: throw Util.missingProperty("uICulture", "UICulture", reader),
          defaultTimeZone = defaultTimeZone ?: throw Util.missingProperty("defaultTimeZone",
              "DefaultTimeZone", reader),
          registrationFormTypeId = registrationFormTypeId,
          allowAddingPaymentCards = allowAddingPaymentCards as Boolean,
          allowMerchantInitiatedPayment = allowMerchantInitiatedPayment as Boolean,
          skipPreauthorization = skipPreauthorization as Boolean,
          paymentProviderId = paymentProviderId,
          paymentCardsSegmentEnabled = paymentCardsSegmentEnabled,
          blocked = blocked ?: throw Util.missingProperty("blocked", "Blocked", reader),
          preauthFundsAC = preauthFundsAC,
          preauthFundsDC = preauthFundsDC
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructorRef = this.constructorRef
      // The parameter types must match the constructor exactly. Primitive and boxed classes
      // differ, and the extra int and marker parameters come after the nineteen properties.
      if (localConstructorRef == null) {
        localConstructorRef =
            Authorize.UserDataScheme::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, Authorize.UserDataScheme.UICulture::class.java,
            Int::class.javaPrimitiveType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
            Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Stored so later reads skip the reflective lookup.
        this.constructorRef = localConstructorRef
      }
      // Arguments follow the same order as the parameter types above. mask0 tells the constructor
      // which parameters take their defaults, and the final null fills the marker parameter.
      // Required properties still throw missingProperty here, just as on the direct path.
      return localConstructorRef!!.newInstance(
          id ?: throw Util.missingProperty("id", "Id", reader),
          username ?: throw Util.missingProperty("username", "Username", reader),
          userPayerId ?: throw Util.missingProperty("userPayerId", "UserPayerId", reader),
          paymentTypeId,
          userPayerName ?: throw Util.missingProperty("userPayerName", "UserPayerName", reader),
          email ?: throw Util.missingProperty("email", "Email", reader),
          gSMNumber,
          uiCulture ?: throw Util.missingProperty("uiCulture", "UiCulture", reader),
          uICulture ?: throw Util.missingProperty("uICulture", "UICulture", reader),
          defaultTimeZone ?: throw Util.missingProperty("defaultTimeZone", "DefaultTimeZone",
              reader),
          registrationFormTypeId,
          allowAddingPaymentCards,
          allowMerchantInitiatedPayment,
          skipPreauthorization,
          paymentProviderId,
          paymentCardsSegmentEnabled,
          blocked ?: throw Util.missingProperty("blocked", "Blocked", reader),
          preauthFundsAC,
          preauthFundsDC,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key on each call, in the same order as options, using the same delegate adapters
   * as fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: Authorize.UserDataScheme?) {
    if (value_ == null) {
      // The value itself must not be null. Callers that need to write null wrap this adapter with
      // nullSafe(), as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("UserPayerId")
    intAdapter.toJson(writer, value_.userPayerId)
    writer.name("PaymentTypeId")
    nullableIntAdapter.toJson(writer, value_.paymentTypeId)
    writer.name("UserPayerName")
    stringAdapter.toJson(writer, value_.userPayerName)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("GSMNumber")
    nullableStringAdapter.toJson(writer, value_.gSMNumber)
    writer.name("UiCulture")
    stringAdapter.toJson(writer, value_.uiCulture)
    writer.name("UICulture")
    uICultureAdapter.toJson(writer, value_.uICulture)
    writer.name("DefaultTimeZone")
    intAdapter.toJson(writer, value_.defaultTimeZone)
    writer.name("RegistrationFormTypeId")
    nullableIntAdapter.toJson(writer, value_.registrationFormTypeId)
    writer.name("AllowAddingPaymentCards")
    booleanAdapter.toJson(writer, value_.allowAddingPaymentCards)
    writer.name("AllowMerchantInitiatedPayment")
    booleanAdapter.toJson(writer, value_.allowMerchantInitiatedPayment)
    writer.name("SkipPreauthorization")
    booleanAdapter.toJson(writer, value_.skipPreauthorization)
    writer.name("PaymentProviderId")
    nullableLongAdapter.toJson(writer, value_.paymentProviderId)
    writer.name("DisplayPaymentCards")
    // The key "DisplayPaymentCards" is written from paymentCardsSegmentEnabled, which mirrors
    // index 15 in fromJson.
    nullableBooleanAdapter.toJson(writer, value_.paymentCardsSegmentEnabled)
    writer.name("Blocked")
    booleanAdapter.toJson(writer, value_.blocked)
    writer.name("PreauthorizationFundsACCharging")
    nullableDoubleAdapter.toJson(writer, value_.preauthFundsAC)
    writer.name("PreauthorizationFundsDCCharging")
    nullableDoubleAdapter.toJson(writer, value_.preauthFundsDC)
    writer.endObject()
  }
}
