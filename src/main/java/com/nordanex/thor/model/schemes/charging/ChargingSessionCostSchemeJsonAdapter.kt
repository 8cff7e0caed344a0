/*
 * Converts between a JSON object and a ChargingSessionCostScheme using Moshi, reading and writing
 * its ten capitalised keys. One Moshi adapter per value type is resolved once in the constructor
 * and reused by both directions. fromJson collects every value into a local nullable variable, and
 * only after endObject does it check that the required ones were present. toJson writes all ten
 * keys in one fixed order, so the key order of the input does not matter when reading but is
 * always the same when writing.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChargingSessionCostSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingSessionCostScheme>() {
    /**
     * The position of each name here is the number selectName returns, so the branches in fromJson
     * must keep the same order; for example "CostType" yields 7 and
     * "SubscriptionPackageLimitTypeQuantities" yields 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ChargePointId",
            "ConnectorId", "BillingStatus", "ActiveEnergyConsumption", "TimeSpentCharging",
            "InvoiceId", "TotalCost", "CostType", "TransactionsCost",
            "SubscriptionPackageLimitTypeQuantities")

    /**
     * Shared by ChargePointId and ConnectorId, both for reading and for writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
            "chargePointId")

    private val nullableBillingStatusAdapter:
            JsonAdapter<ChargingSessionCostScheme.BillingStatus?> =
            moshi.adapter(ChargingSessionCostScheme.BillingStatus::class.java, setOf(),
                    "billingStatus")

    /**
     * Shared by ActiveEnergyConsumption and TimeSpentCharging, both non-null doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            setOf(), "activeEnergyConsumption")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(),
            "invoiceId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            setOf(), "totalCost")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "costType")

    private val listOfTransactionsCostAdapter: JsonAdapter<List<ChargingSessionCostScheme.TransactionsCost>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            ChargingSessionCostScheme.TransactionsCost::class.java), setOf(), "transactionsCost")

    /**
     * Elements are decoded as Moshi's untyped values (maps, lists, strings, doubles, booleans), so
     * a JSON 3 in this list comes back as 3.0.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Any::class.java), setOf(), "subscriptionPackageLimitTypeQuantities")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter").append('(').append("ChargingSessionCostScheme").append(')')
        }

    /**
     * Keys may arrive in any order, and a key that repeats overwrites the earlier value because
     * each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme {
        reader.beginObject()
        var chargePointId: Int? = null
        var connectorId: Int? = null
        var billingStatus: ChargingSessionCostScheme.BillingStatus? = null
        var activeEnergyConsumption: Double? = null
        var timeSpentCharging: Double? = null
        var invoiceId: Long? = null
        var totalCost: Double? = null
        var costType: String? = null
        var transactionsCost: List<ChargingSessionCostScheme.TransactionsCost>? = null
        var subscriptionPackageLimitTypeQuantities: List<Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, while a key that is
                // absent is only reported after the whole object has been read.
                0 -> chargePointId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "chargePointId", "ChargePointId", reader)
                1 -> connectorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "connectorId", "ConnectorId", reader)
                // BillingStatus, InvoiceId and TotalCost get no null check, so a null value or a
                // missing key just leaves them null in the result.
                2 -> billingStatus = nullableBillingStatusAdapter.fromJson(reader)
                3 -> activeEnergyConsumption = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("activeEnergyConsumption",
                        "ActiveEnergyConsumption", reader)
                4 -> timeSpentCharging = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("timeSpentCharging", "TimeSpentCharging", reader)
                5 -> invoiceId = nullableLongAdapter.fromJson(reader)
                6 -> totalCost = nullableDoubleAdapter.fromJson(reader)
                7 -> costType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "costType", "CostType", reader)
                8 -> transactionsCost = listOfTransactionsCostAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("transactionsCost", "TransactionsCost", reader)
                // A JSON null is rejected, but an empty array is accepted and gives an empty list.
                9 -> subscriptionPackageLimitTypeQuantities = listOfAnyAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("subscriptionPackageLimitTypeQuantities",
                        "SubscriptionPackageLimitTypeQuantities", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as a whole, including any nested object or array, so
                    // the reader is positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // The required fields are checked only after the object is closed, so the error for a
        // missing key is raised at the end of the object.
        reader.endObject()
        return ChargingSessionCostScheme(
            chargePointId = chargePointId ?: throw Util.missingProperty("chargePointId",
                "ChargePointId", reader),
            connectorId = connectorId ?: throw Util.missingProperty("connectorId", "ConnectorId",
                reader),
            billingStatus = billingStatus,
            activeEnergyConsumption = activeEnergyConsumption ?:
            throw Util.missingProperty("activeEnergyConsumption",
                    "ActiveEnergyConsumption", reader),
            timeSpentCharging = timeSpentCharging ?: throw Util.missingProperty(
                "timeSpentCharging", "TimeSpentCharging", reader),
            invoiceId = invoiceId,
            totalCost = totalCost,
            costType = costType ?: throw Util.missingProperty("costType", "CostType", reader),
            transactionsCost = transactionsCost ?: throw Util.missingProperty("transactionsCost",
                    "TransactionsCost", reader),
            subscriptionPackageLimitTypeQuantities = subscriptionPackageLimitTypeQuantities ?:
            throw Util.missingProperty("subscriptionPackageLimitTypeQuantities",
                    "SubscriptionPackageLimitTypeQuantities", reader)
        )
    }

    /**
     * A null root value is refused; wrapping the adapter with nullSafe is the way to write null.
     */
    override fun toJson(writer: JsonWriter, value: ChargingSessionCostScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // All ten names are always written, in the order of the options list. For the three
        // nullable fields, whether a null name and value pair appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ChargePointId")
        intAdapter.toJson(writer, value.chargePointId)
        writer.name("ConnectorId")
        intAdapter.toJson(writer, value.connectorId)
        writer.name("BillingStatus")
        nullableBillingStatusAdapter.toJson(writer, value.billingStatus)
        writer.name("ActiveEnergyConsumption")
        doubleAdapter.toJson(writer, value.activeEnergyConsumption)
        writer.name("TimeSpentCharging")
        doubleAdapter.toJson(writer, value.timeSpentCharging)
        writer.name("InvoiceId")
        nullableLongAdapter.toJson(writer, value.invoiceId)
        writer.name("TotalCost")
        nullableDoubleAdapter.toJson(writer, value.totalCost)
        writer.name("CostType")
        stringAdapter.toJson(writer, value.costType)
        writer.name("TransactionsCost")
        listOfTransactionsCostAdapter.toJson(writer, value.transactionsCost)
        writer.name("SubscriptionPackageLimitTypeQuantities")
        listOfAnyAdapter.toJson(writer, value.subscriptionPackageLimitTypeQuantities)
        writer.endObject()
    }
}
