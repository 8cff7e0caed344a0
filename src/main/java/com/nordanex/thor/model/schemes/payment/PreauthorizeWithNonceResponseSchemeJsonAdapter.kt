/*
 * Converts PreauthorizeWithNonceResponseScheme to and from a JSON object with PascalCase keys,
 * using one Moshi adapter per value type that is fetched once in the constructor and only read
 * afterwards. fromJson gathers each known key into a local variable and skips unknown keys. It
 * then builds the scheme and throws if PreauthorizationId or PurchaseStatus is null or absent.
 * toJson writes all six keys in one fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreauthorizeWithNonceResponseSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreauthorizeWithNonceResponseScheme>() {
  /**
   * fromJson's when branches depend on this index order: selectName returns 0 for
   * PreauthorizationId through 5 for EditingResult, so inserting or reordering a name here shifts
   * every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PreauthorizationId", "ProviderPreauthorizationId", "PurchaseStatus", "ResultMessage", "SecureModeUrl", "EditingResult")

  /**
   * Serves only PreauthorizationId, which must end up present and non-null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "preauthorizationId")

  /**
   * One nullable String adapter is shared by ProviderPreauthorizationId, ResultMessage and
   * SecureModeUrl; the property name passed here is only the first of the three.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "providerPreauthorizationId")

  /**
   * PurchaseStatus is required, so a null from this adapter is turned into an error in fromJson.
   */
  private val purchaseStatusAdapter: JsonAdapter<PreauthorizeWithNonceResponseScheme.PurchaseStatus> = moshi.adapter(PreauthorizeWithNonceResponseScheme.PurchaseStatus::class.java, emptySet(),
      "purchaseStatus")

  /**
   * EditingResult is optional; a JSON null or an absent key leaves editingResult null.
   */
  private val nullableEditingResultAdapter: JsonAdapter<PreauthorizeWithNonceResponseScheme.EditingResult?> = moshi.adapter(PreauthorizeWithNonceResponseScheme.EditingResult::class.java, emptySet(),
      "editingResult")

  /**
   * The capacity 57 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 35 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PreauthorizeWithNonceResponseScheme").append(')')
  }

  /**
   * Key order in the input does not matter, and a repeated key keeps its last value. An explicit
   * null for a required property fails at once through unexpectedNull. A required key that is
   * missing fails through missingProperty, but only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): PreauthorizeWithNonceResponseScheme {
    var preauthorizationId: Long? = null
    var providerPreauthorizationId: String? = null
    var purchaseStatus: PreauthorizeWithNonceResponseScheme.PurchaseStatus? = null
    var resultMessage: String? = null
    var secureModeUrl: String? = null
    var editingResult: PreauthorizeWithNonceResponseScheme.EditingResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> preauthorizationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preauthorizationId", "PreauthorizationId", reader)
        1 -> providerPreauthorizationId = nullableStringAdapter.fromJson(reader)
        2 -> purchaseStatus = purchaseStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseStatus", "PurchaseStatus", reader)
        3 -> resultMessage = nullableStringAdapter.fromJson(reader)
        4 -> secureModeUrl = nullableStringAdapter.fromJson(reader)
        5 -> editingResult = nullableEditingResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 selectName has not consumed the name, so both the name and its value must be
          // skipped to bring the reader to the next key.
          reader.skipValue()
        }
      }
    }
    // Closes the object before the result is built, so the reader is left positioned after this
    // object for the caller.
    reader.endObject()
    // Example: {"PreauthorizationId":7,"PurchaseStatus":…} with no other keys yields a scheme
    // whose four optional fields are null.
    return PreauthorizeWithNonceResponseScheme(
        preauthorizationId = preauthorizationId ?: throw Util.missingProperty("preauthorizationId", "PreauthorizationId", reader),
        providerPreauthorizationId = providerPreauthorizationId,
        purchaseStatus = purchaseStatus ?: throw Util.missingProperty("purchaseStatus", "PurchaseStatus", reader),
        resultMessage = resultMessage,
        secureModeUrl = secureModeUrl,
        editingResult = editingResult
    )
  }

  /**
   * Every property is written, nullable ones included; whether a null value keeps its key in the
   * output depends on the writer's serializeNulls setting. A null value_ is refused, so callers
   * that must write null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PreauthorizeWithNonceResponseScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PreauthorizationId")
    longAdapter.toJson(writer, value_.preauthorizationId)
    writer.name("ProviderPreauthorizationId")
    nullableStringAdapter.toJson(writer, value_.providerPreauthorizationId)
    writer.name("PurchaseStatus")
    purchaseStatusAdapter.toJson(writer, value_.purchaseStatus)
    writer.name("ResultMessage")
    nullableStringAdapter.toJson(writer, value_.resultMessage)
    writer.name("SecureModeUrl")
    nullableStringAdapter.toJson(writer, value_.secureModeUrl)
    writer.name("EditingResult")
    nullableEditingResultAdapter.toJson(writer, value_.editingResult)
    writer.endObject()
  }
}
