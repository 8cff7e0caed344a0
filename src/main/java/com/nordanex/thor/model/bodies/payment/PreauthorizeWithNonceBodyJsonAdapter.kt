/*
 * Converts PreauthorizeWithNonceBody to and from a JSON object with capitalized keys such as
 * ConnectorId and PurchaseTypeId. fromJson matches each incoming key against the options table and
 * reads its value with one of the per-type adapters obtained from the Moshi instance. It also
 * keeps a bit mask of which defaulted properties were present, then builds the body through the
 * primary constructor or, via a cached reflective constructor, with Kotlin defaults filled in.
 * toJson writes all fifteen keys in one fixed order through the same adapters.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PreauthorizeWithNonceBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreauthorizeWithNonceBody>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson and the
   * mask bits 8 to 14 depend on this exact order; moving a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ConnectorId", "ChargePointId",
      "PayInNonce", "Description", "PaymentProviderType", "PayInMethodId", "PurchaseTypeId",
      "Currency", "IsReservation", "ProviderCardId", "MaskedCardNumber", "Amount", "IsMobileSdk",
      "PreauthorizationId", "DeviceData")

  /**
   * Every adapter is resolved once at construction and reused for every read and write of this
   * body; the trailing string only labels the property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "connectorId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "payInNonce")

  /**
   * Boxed types are used for the nullable properties so a JSON null reads and writes as a Kotlin
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "payInMethodId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isReservation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "providerCardId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
      Double::class.javaObjectType, emptySet(), "amount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "preauthorizationId")

  /**
   * Filled lazily on the first read that lacks a defaulted key; two threads may both look it up,
   * and either result works because they describe the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PreauthorizeWithNonceBody>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PreauthorizeWithNonceBody").append(')') }

  public override fun fromJson(reader: JsonReader): PreauthorizeWithNonceBody {
    // False is only a placeholder: when IsReservation is absent its mask bit stays set and the
    // constructor substitutes the declared default instead.
    var isReservation_: Boolean? = false
    reader.beginObject()
    // Starts with all 32 bits set; each branch for a defaulted property clears its own bit when
    // that key is read.
    var mask0: Int = -1
    var connectorId_: Long? = null
    var chargePointId_: Long? = null
    var payInNonce_: String? = null
    var description_: String? = null
    var paymentProviderType_: Long? = null
    var payInMethodId_: Int? = null
    var purchaseType_: Int? = null
    var currency_: String? = null
    var providerCardId_: String? = null
    var maskedCardNumber_: String? = null
    var amount_: Double? = null
    var isMobileSdk_: Boolean? = false
    var preauthorizationId_: Long? = null
    var deviceData_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a null value fails here with unexpectedNull; an absent key is
          // caught later by missingProperty.
          connectorId_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectorId",
              "ConnectorId", reader)
        }
        1 -> {
          chargePointId_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargePointId",
              "ChargePointId", reader)
        }
        2 -> {
          payInNonce_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payInNonce",
              "PayInNonce", reader)
        }
        3 -> {
          description_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "Description", reader)
        }
        4 -> {
          paymentProviderType_ = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentProviderType", "PaymentProviderType", reader)
        }
        // These two clear no mask bit, so an absent key simply leaves null to be passed on.
        5 -> payInMethodId_ = nullableIntAdapter.fromJson(reader)
        6 -> purchaseType_ = nullableIntAdapter.fromJson(reader)
        7 -> {
          currency_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "Currency", reader)
        }
        8 -> {
          isReservation_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReservation",
              "IsReservation", reader)
          // 0x100 is bit 8, matching option index 8; the bit is cleared only after a non-null
          // value has been stored.
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          // An explicit JSON null still clears the bit, so null overrides any declared default
          // rather than falling back to it.
          providerCardId_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          maskedCardNumber_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          amount_ = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          isMobileSdk_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobileSdk",
              "IsMobileSdk", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          preauthorizationId_ = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          deviceData_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned; otherwise the next
          // selectName would meet a value where it expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties present: call the primary constructor directly
    if (mask0 == 0xffff80ff.toInt()) {
      // 0xffff80ff is -1 with bits 8 through 14 (0x7f00) cleared, meaning every key from
      // IsReservation to DeviceData was seen. The !! on both booleans cannot fail here, since
      // those bits clear only after a non-null read.
      return PreauthorizeWithNonceBody(
        connectorId = connectorId_ ?: throw Util.missingProperty("connectorId", "ConnectorId",
            reader),
        chargePointId = chargePointId_ ?: throw Util.missingProperty("chargePointId",
            "ChargePointId", reader),
        payInNonce = payInNonce_ ?: throw Util.missingProperty("payInNonce", "PayInNonce", reader),
        description = description_ ?: throw Util.missingProperty("description", "Description",
            reader),
        paymentProviderType = paymentProviderType_ ?:
            throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
        payInMethodId = payInMethodId_,
        purchaseType = purchaseType_,
        currency = currency_ ?: throw Util.missingProperty("currency", "Currency", reader),
        isReservation = isReservation_!!,
        providerCardId = providerCardId_,
        maskedCardNumber = maskedCardNumber_,
        amount = amount_,
        isMobileSdk = isMobileSdk_!!,
        preauthorizationId = preauthorizationId_,
        deviceData = deviceData_
      )
    } else {
      // The parameter list repeats the primary constructor's types, primitives for the non-null
      // numbers and booleans, then adds an Int mask and the marker, which is the shape of Kotlin's
      // defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PreauthorizeWithNonceBody> = this.constructorRef ?:
          PreauthorizeWithNonceBody::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Double::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The constructor applies the default for each parameter whose mask bit is still set. If
      // only Amount is missing, mask0 is 0xffff88ff with bit 11 set, so amount takes its default
      // and the null amount_ is ignored. Required properties are still checked for presence first.
      return localConstructor.newInstance(
          connectorId_ ?: throw Util.missingProperty("connectorId", "ConnectorId", reader),
          chargePointId_ ?: throw Util.missingProperty("chargePointId", "ChargePointId", reader),
          payInNonce_ ?: throw Util.missingProperty("payInNonce", "PayInNonce", reader),
          description_ ?: throw Util.missingProperty("description", "Description", reader),
          paymentProviderType_ ?:
              throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
          payInMethodId_,
          purchaseType_,
          currency_ ?: throw Util.missingProperty("currency", "Currency", reader),
          isReservation_,
          providerCardId_,
          maskedCardNumber_,
          amount_,
          isMobileSdk_,
          preauthorizationId_,
          deviceData_,
          mask0,
          null
      )
    }
  }

  /**
   * A null body is rejected rather than written as JSON null; callers needing that must wrap this
   * adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: PreauthorizeWithNonceBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including nullable ones, and PurchaseTypeId is filled
    // from the purchaseType property.
    writer.beginObject()
    writer.name("ConnectorId")
    longAdapter.toJson(writer, value_.connectorId)
    writer.name("ChargePointId")
    longAdapter.toJson(writer, value_.chargePointId)
    writer.name("PayInNonce")
    stringAdapter.toJson(writer, value_.payInNonce)
    writer.name("Description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("PaymentProviderType")
    longAdapter.toJson(writer, value_.paymentProviderType)
    writer.name("PayInMethodId")
    // A null here goes to the writer as a JSON null, which the writer may drop together with its
    // name when it is not set to serialize nulls.
    nullableIntAdapter.toJson(writer, value_.payInMethodId)
    writer.name("PurchaseTypeId")
    nullableIntAdapter.toJson(writer, value_.purchaseType)
    writer.name("Currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("IsReservation")
    booleanAdapter.toJson(writer, value_.isReservation)
    writer.name("ProviderCardId")
    nullableStringAdapter.toJson(writer, value_.providerCardId)
    writer.name("MaskedCardNumber")
    nullableStringAdapter.toJson(writer, value_.maskedCardNumber)
    writer.name("Amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("IsMobileSdk")
    booleanAdapter.toJson(writer, value_.isMobileSdk)
    writer.name("PreauthorizationId")
    nullableLongAdapter.toJson(writer, value_.preauthorizationId)
    writer.name("DeviceData")
    nullableStringAdapter.toJson(writer, value_.deviceData)
    writer.endObject()
  }
}
