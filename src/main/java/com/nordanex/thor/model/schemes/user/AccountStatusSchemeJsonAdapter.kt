/*
 * Reads and writes AccountStatusScheme as a JSON object with PascalCase keys, and passes each
 * property to a Moshi adapter for its type that is looked up once in the constructor. fromJson
 * walks the object's members in any order, holds each value in a local variable, skips unknown
 * keys and builds the object only after the closing brace. Contract is the one property that must
 * be present and non-null; the other six may be absent or null. toJson always writes all seven
 * keys in a fixed order, including those whose value is null.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.schemes.payment.ContractTypeScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountStatusSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusScheme>() {
  /**
   * Each index in this list must match a branch in fromJson: index 0, PaymentType, fills
   * contractType, and index 6, PublicDescription, fills description. Reordering the list without
   * changing the branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PaymentType", "Contract",
      "SubscriptionMoneyStatus", "PrepayMoneyStatus", "PayAsYouGoStatus", "QuantityLimits",
      "PublicDescription")

  /**
   * The JSON key PaymentType, not a key named after the contract type, feeds this adapter.
   */
  private val contractTypeAdapter: JsonAdapter<ContractTypeScheme?> =
      moshi.adapter<ContractTypeScheme?>(ContractTypeScheme::class.java, emptySet(),
      "contractType")

  private val contractAdapter: JsonAdapter<AccountStatusScheme.ContractScheme?> =
      moshi.adapter<AccountStatusScheme.ContractScheme?>(AccountStatusScheme.ContractScheme::class.java,
      emptySet(), "contract")

  private val subscriptionMoneyStatusAdapter:
      JsonAdapter<AccountStatusScheme.SubscriptionMoneyStatusScheme?> =
      moshi.adapter<AccountStatusScheme.SubscriptionMoneyStatusScheme?>(AccountStatusScheme.SubscriptionMoneyStatusScheme::class.java,
      emptySet(), "subscriptionMoneyStatus")

  private val prepayMoneyStatusAdapter:
      JsonAdapter<AccountStatusScheme.TopupAccountStatusScheme?> =
      moshi.adapter<AccountStatusScheme.TopupAccountStatusScheme?>(AccountStatusScheme.TopupAccountStatusScheme::class.java,
      emptySet(), "prepayMoneyStatus")

  /**
   * Types.newParameterizedType builds List<PayAsYouGoStatusScheme> at runtime, so Moshi returns a
   * list adapter that reads each element through the PayAsYouGoStatusScheme adapter.
   */
  private val payAsYouGoStatusAdapter:
      JsonAdapter<List<AccountStatusScheme.PayAsYouGoStatusScheme>?> =
      moshi.adapter<List<AccountStatusScheme.PayAsYouGoStatusScheme>?>(Types.newParameterizedType(List::class.java,
      AccountStatusScheme.PayAsYouGoStatusScheme::class.java), emptySet(), "payAsYouGoStatus")

  private val quantityLimitsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "quantityLimits")

  private val descriptionAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme)"

  override fun fromJson(reader: JsonReader): AccountStatusScheme {
    // Every local starts as null, so a key absent from the JSON leaves its property null; for
    // contract, a null at the end means the key never appeared.
    var contractType: ContractTypeScheme? = null
    var contract: AccountStatusScheme.ContractScheme? = null
    var subscriptionMoneyStatus: AccountStatusScheme.SubscriptionMoneyStatusScheme? = null
    var prepayMoneyStatus: AccountStatusScheme.TopupAccountStatusScheme? = null
    var payAsYouGoStatus: List<AccountStatusScheme.PayAsYouGoStatusScheme>? = null
    var quantityLimits: List<String>? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contractType = contractTypeAdapter.fromJson(reader)
        // An explicit JSON null for Contract fails here with unexpectedNull, which is a different
        // error from the missingProperty raised below when the key is absent.
        1 -> contract = contractAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contract", "Contract", reader)

        2 -> subscriptionMoneyStatus = subscriptionMoneyStatusAdapter.fromJson(reader)
        3 -> prepayMoneyStatus = prepayMoneyStatusAdapter.fromJson(reader)
        4 -> payAsYouGoStatus = payAsYouGoStatusAdapter.fromJson(reader)
        5 -> quantityLimits = quantityLimitsAdapter.fromJson(reader)
        6 -> description = descriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue consumes its whole
          // value, nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject leaves the reader after the closing brace, so a caller such as a list adapter can
    // go on to the next element.
    reader.endObject()
    // The check for a missing Contract runs only after the whole object has been read, so a
    // Contract key that comes last still parses. An object with no Contract key throws
    // missingProperty here.
    return AccountStatusScheme(
        contractType = contractType,
        contract = contract ?: throw Util.missingProperty("contract", "Contract", reader),
        subscriptionMoneyStatus = subscriptionMoneyStatus,
        prepayMoneyStatus = prepayMoneyStatus,
        payAsYouGoStatus = payAsYouGoStatus,
        quantityLimits = quantityLimits,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PaymentType")
    contractTypeAdapter.toJson(writer, value_.contractType)
    writer.name("Contract")
    contractAdapter.toJson(writer, value_.contract)
    writer.name("SubscriptionMoneyStatus")
    subscriptionMoneyStatusAdapter.toJson(writer, value_.subscriptionMoneyStatus)
    writer.name("PrepayMoneyStatus")
    prepayMoneyStatusAdapter.toJson(writer, value_.prepayMoneyStatus)
    writer.name("PayAsYouGoStatus")
    payAsYouGoStatusAdapter.toJson(writer, value_.payAsYouGoStatus)
    writer.name("QuantityLimits")
    quantityLimitsAdapter.toJson(writer, value_.quantityLimits)
    writer.name("PublicDescription")
    descriptionAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
