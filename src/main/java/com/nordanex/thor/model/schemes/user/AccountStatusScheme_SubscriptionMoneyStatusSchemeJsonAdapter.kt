/*
 * Converts subscription money status between JSON objects and
 * AccountStatusScheme.SubscriptionMoneyStatusScheme. One shared Double adapter handles the five
 * amounts, and a ZonedDateTime adapter handles the two invoice period bounds. The key list in
 * options fixes the index each JSON name maps to, and fromJson dispatches on that index, so the
 * list order and the when branches must change together. fromJson collects each value into a
 * nullable local and builds the object only after the closing brace, so all seven keys are
 * required and none may be JSON null. toJson writes the same seven keys back in the same order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * Generated Moshi adapter for AccountStatusScheme.SubscriptionMoneyStatusScheme.
 */
class AccountStatusScheme_SubscriptionMoneyStatusSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusScheme.SubscriptionMoneyStatusScheme>() {
  /**
   * selectName returns the position of a name in this list, from 0 for
   * FixedMonthlySubscriptionCosts to 6 for LastInvoiceTotalAmountWithTax, and names must match
   * exactly, case included.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FixedMonthlySubscriptionCosts",
      "ChargingCostsThisMonth", "ChargingCostsWithoutTaxThisMonth", "LastInvoicePeriodFrom",
      "LastInvoicePeriodTo", "LastInvoiceTotalAmountWithoutTax", "LastInvoiceTotalAmountWithTax")

  /**
   * Bound to the primitive double type, this one adapter serves all five amount fields, and the
   * property name passed is just the first of them.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "fixedMonthlySubscriptionCosts")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastInvoicePeriodFrom")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("AccountStatusScheme.SubscriptionMoneyStatusScheme")
      append(')') }

  override fun fromJson(reader: JsonReader): AccountStatusScheme.SubscriptionMoneyStatusScheme {
    var fixedMonthlySubscriptionCosts: Double? = null
    var chargingCostsThisMonth: Double? = null
    var chargingCostsWithoutTaxThisMonth: Double? = null
    var lastInvoicePeriodFrom: ZonedDateTime? = null
    var lastInvoicePeriodTo: ZonedDateTime? = null
    var lastInvoiceTotalAmountWithoutTax: Double? = null
    var lastInvoiceTotalAmountWithTax: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> fixedMonthlySubscriptionCosts = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fixedMonthlySubscriptionCosts", "FixedMonthlySubscriptionCosts", reader)
        1 -> chargingCostsThisMonth = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingCostsThisMonth", "ChargingCostsThisMonth", reader)
        2 -> chargingCostsWithoutTaxThisMonth = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingCostsWithoutTaxThisMonth", "ChargingCostsWithoutTaxThisMonth", reader)
        3 -> lastInvoicePeriodFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastInvoicePeriodFrom", "LastInvoicePeriodFrom", reader)
        4 -> lastInvoicePeriodTo = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastInvoicePeriodTo", "LastInvoicePeriodTo", reader)
        5 -> lastInvoiceTotalAmountWithoutTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastInvoiceTotalAmountWithoutTax", "LastInvoiceTotalAmountWithoutTax", reader)
        6 -> lastInvoiceTotalAmountWithTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastInvoiceTotalAmountWithTax", "LastInvoiceTotalAmountWithTax", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so skipValue discards it, nested objects
          // or arrays included, and the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so the first absent key decides the error: for
    // {"FixedMonthlySubscriptionCosts": 10.0} the call fails with missingProperty for
    // chargingCostsThisMonth before the other five are looked at.
    return AccountStatusScheme.SubscriptionMoneyStatusScheme(
        fixedMonthlySubscriptionCosts = fixedMonthlySubscriptionCosts ?: throw Util.missingProperty("fixedMonthlySubscriptionCosts", "FixedMonthlySubscriptionCosts", reader),
        chargingCostsThisMonth = chargingCostsThisMonth ?: throw Util.missingProperty("chargingCostsThisMonth", "ChargingCostsThisMonth", reader),
        chargingCostsWithoutTaxThisMonth = chargingCostsWithoutTaxThisMonth ?: throw Util.missingProperty("chargingCostsWithoutTaxThisMonth", "ChargingCostsWithoutTaxThisMonth", reader),
        lastInvoicePeriodFrom = lastInvoicePeriodFrom ?: throw Util.missingProperty("lastInvoicePeriodFrom", "LastInvoicePeriodFrom", reader),
        lastInvoicePeriodTo = lastInvoicePeriodTo ?: throw Util.missingProperty("lastInvoicePeriodTo", "LastInvoicePeriodTo", reader),
        lastInvoiceTotalAmountWithoutTax = lastInvoiceTotalAmountWithoutTax ?: throw Util.missingProperty("lastInvoiceTotalAmountWithoutTax", "LastInvoiceTotalAmountWithoutTax", reader),
        lastInvoiceTotalAmountWithTax = lastInvoiceTotalAmountWithTax ?: throw Util.missingProperty("lastInvoiceTotalAmountWithTax", "LastInvoiceTotalAmountWithTax", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusScheme.SubscriptionMoneyStatusScheme?) {
    // Null is refused here instead of being written as JSON null, so this adapter handles only
    // non-null values, and nullability has to come from a wrapping adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names mirror options exactly, so output from toJson reads back through fromJson with
    // every field present.
    writer.name("FixedMonthlySubscriptionCosts")
    doubleAdapter.toJson(writer, value_.fixedMonthlySubscriptionCosts)
    writer.name("ChargingCostsThisMonth")
    doubleAdapter.toJson(writer, value_.chargingCostsThisMonth)
    writer.name("ChargingCostsWithoutTaxThisMonth")
    doubleAdapter.toJson(writer, value_.chargingCostsWithoutTaxThisMonth)
    writer.name("LastInvoicePeriodFrom")
    zonedDateTimeAdapter.toJson(writer, value_.lastInvoicePeriodFrom)
    writer.name("LastInvoicePeriodTo")
    zonedDateTimeAdapter.toJson(writer, value_.lastInvoicePeriodTo)
    writer.name("LastInvoiceTotalAmountWithoutTax")
    doubleAdapter.toJson(writer, value_.lastInvoiceTotalAmountWithoutTax)
    writer.name("LastInvoiceTotalAmountWithTax")
    doubleAdapter.toJson(writer, value_.lastInvoiceTotalAmountWithTax)
    writer.endObject()
  }
}
