/*
 * Converts top-up account status between JSON objects and
 * AccountStatusScheme.TopupAccountStatusScheme, reading each value through a delegate adapter
 * chosen by type and nullability. After the object closes, fromJson either calls the constructor
 * directly or uses a reflective constructor that fills in a default for balanceAmount, the only
 * parameter the bit mask tracks. CurrencyCode, IsPayerAccount and
 * DisplayUserPayerAccountStatusToUser are required and non-null, while LastIncreaseTime,
 * LastDecreaseTime and PayerName may be null or absent. toJson writes all seven keys in the order
 * of options.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

/**
 * Generated Moshi adapter for AccountStatusScheme.TopupAccountStatusScheme.
 */
class AccountStatusScheme_TopupAccountStatusSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusScheme.TopupAccountStatusScheme>() {
  /**
   * The list order fixes the index selectName returns, which the when branches in fromJson rely
   * on, and IsPayerAccount maps to isPayer while DisplayUserPayerAccountStatusToUser maps to
   * displayPayerData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BalanceAmount", "CurrencyCode",
      "LastIncreaseTime", "LastDecreaseTime", "PayerName", "IsPayerAccount",
      "DisplayUserPayerAccountStatusToUser")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "balanceAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * This adapter and nullableStringAdapter return a JSON null as a Kotlin null, which is why their
   * branches in fromJson have no unexpectedNull check, and LastDecreaseTime is read as a plain
   * string, not as a time.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastIncreaseTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastDecreaseTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPayer")

  @Volatile
  private var constructorRef: Constructor<AccountStatusScheme.TopupAccountStatusScheme>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("AccountStatusScheme.TopupAccountStatusScheme")
      append(')') }

  override fun fromJson(reader: JsonReader): AccountStatusScheme.TopupAccountStatusScheme {
    // Bit 0 set means balanceAmount takes its declared default, and starting at -1 marks every bit
    // as default until a value is read.
    var mask0i = -1
    // Starts at 0.0 rather than null so that a non-null value exists for the reflective call,
    // where the primitive parameter is ignored in favour of the default while bit 0 is set.
    var balanceAmount: Double? = 0.0
    var currencyCode: String? = null
    var lastIncreaseTime: ZonedDateTime? = null
    var lastDecreaseTime: String? = null
    var payerName: String? = null
    var isPayer: Boolean? = null
    var displayPayerData: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            balanceAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceAmount", "BalanceAmount", reader)
            // Clear the default bit: balanceAmount was read from JSON
            mask0i = mask0i and 0xfffffffe.toInt()
        }
        1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "CurrencyCode", reader)
        2 -> lastIncreaseTime = nullableZonedDateTimeAdapter.fromJson(reader)
        3 -> lastDecreaseTime = nullableStringAdapter.fromJson(reader)
        4 -> payerName = nullableStringAdapter.fromJson(reader)
        5 -> isPayer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayer", "IsPayerAccount", reader)
        6 -> displayPayerData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPayerData", "DisplayUserPayerAccountStatusToUser", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With BalanceAmount present the mask becomes 0xfffffffe, that is -2, and the direct
    // constructor runs; without it the mask stays -1 and the reflective path supplies the default.
    return if (mask0i == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AccountStatusScheme.TopupAccountStatusScheme(
          balanceAmount = balanceAmount!!,
          currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "CurrencyCode", reader),
          lastIncreaseTime = lastIncreaseTime,
          lastDecreaseTime = lastDecreaseTime,
          payerName = payerName,
          isPayer = isPayer ?: throw Util.missingProperty("isPayer", "IsPayerAccount", reader),
          displayPayerData = displayPayerData ?: throw Util.missingProperty("displayPayerData", "DisplayUserPayerAccountStatusToUser", reader)
      )
    } else {
      // Some parameters use their defaults, invoke the synthetic defaults constructor reflectively
      @Suppress("UNCHECKED_CAST")
      // Find the correct constructor and use it. It will be cached for repeated invocations.
      val localConstructor: Constructor<AccountStatusScheme.TopupAccountStatusScheme> = this.constructorRef ?:
          AccountStatusScheme.TopupAccountStatusScheme::class.java.getDeclaredConstructor(Double::class.java,
          String::class.java, ZonedDateTime::class.java, String::class.java, String::class.java,
          Boolean::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments fill the mask slot and the marker slot that the synthetic
      // constructor's signature requires, and the marker is passed as null.
      localConstructor.newInstance(
          balanceAmount,
          currencyCode ?: throw Util.missingProperty("currencyCode", "CurrencyCode", reader),
          lastIncreaseTime,
          lastDecreaseTime,
          payerName,
          isPayer ?: throw Util.missingProperty("isPayer", "IsPayerAccount", reader),
          displayPayerData ?: throw Util.missingProperty("displayPayerData", "DisplayUserPayerAccountStatusToUser", reader),
          mask0i,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusScheme.TopupAccountStatusScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each of the seven keys is handed to the writer, the three nullable fields too, using the
    // names from options so the output reads back through fromJson.
    writer.name("BalanceAmount")
    doubleAdapter.toJson(writer, value_.balanceAmount)
    writer.name("CurrencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("LastIncreaseTime")
    nullableZonedDateTimeAdapter.toJson(writer, value_.lastIncreaseTime)
    writer.name("LastDecreaseTime")
    nullableStringAdapter.toJson(writer, value_.lastDecreaseTime)
    writer.name("PayerName")
    nullableStringAdapter.toJson(writer, value_.payerName)
    writer.name("IsPayerAccount")
    booleanAdapter.toJson(writer, value_.isPayer)
    writer.name("DisplayUserPayerAccountStatusToUser")
    booleanAdapter.toJson(writer, value_.displayPayerData)
    writer.endObject()
  }
}
