/*
 * Converts PurchaseWithNonceResponse to and from JSON with Moshi's JsonReader and JsonWriter,
 * handing each field to a child adapter taken from the Moshi instance at construction. Reading
 * matches keys by index against a fixed options table and collects the values in locals. It then
 * builds the object with the plain constructor, or through the Kotlin synthetic defaults
 * constructor when SecureModeUrl was absent. That constructor is found by reflection and cached.
 * Writing emits all six keys in a fixed order.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseWithNonceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseWithNonceResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns, so it must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PurchaseId",
            "ProviderPurchaseId",
            "PurchaseStatus",
            "ResultMessage",
            "SecureModeUrl",
            "EditingResult")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "purchaseId")

    /**
     * One String adapter serves ProviderPurchaseId, ResultMessage and SecureModeUrl alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "providerPurchaseId")

    private val nullablePurchaseStatusAdapter:
            JsonAdapter<PurchaseWithNonceResponse.PurchaseStatus?> =
            moshi.adapter(PurchaseWithNonceResponse.PurchaseStatus::class.java, emptySet(),
                    "purchaseStatus")

    private val nullableEditingResultAdapter:
            JsonAdapter<PurchaseWithNonceResponse.EditingResult?> =
            moshi.adapter(PurchaseWithNonceResponse.EditingResult::class.java, emptySet(),
                    "editingResult")

    @Volatile
    private var constructorRef: Constructor<PurchaseWithNonceResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PurchaseWithNonceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseWithNonceResponse {
        var purchaseId: Int? = null
        var providerPurchaseId: String? = null
        var purchaseStatus: PurchaseWithNonceResponse.PurchaseStatus? = null
        var resultMessage: String? = null
        var secureModeUrl: String? = null
        var editingResult: PurchaseWithNonceResponse.EditingResult? = null
        // Bit mask of parameters that still need their defaults, starting with all bits set. Bit 4
        // (0x10) belongs to secureModeUrl, the fifth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for PurchaseId fails here, and the error names both the Kotlin
                    // property and the JSON key.
                    purchaseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "purchaseId", "PurchaseId", reader)
                }
                1 -> {
                    providerPurchaseId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    purchaseStatus = nullablePurchaseStatusAdapter.fromJson(reader)
                }
                3 -> {
                    resultMessage = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    secureModeUrl = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 4 records that the key was present, even with a null value, so
                    // an explicit null overrides the empty-string default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    editingResult = nullableEditingResultAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -1 with only bit 4 cleared, meaning SecureModeUrl was seen. A body without
        // that key leaves mask0 at -1 and takes the reflective path below.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PurchaseWithNonceResponse(
                    purchaseId = purchaseId ?: throw Util.missingProperty("purchaseId",
                    "PurchaseId", reader),
                    providerPurchaseId = providerPurchaseId,
                    purchaseStatus = purchaseStatus,
                    resultMessage = resultMessage,
                    secureModeUrl = secureModeUrl,
                    editingResult = editingResult)
        }
        // Reflectively invoke the synthetic defaults constructor (that includes a mask)
        val localConstructor: Constructor<PurchaseWithNonceResponse> = this.constructorRef ?:
        PurchaseWithNonceResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, PurchaseWithNonceResponse.PurchaseStatus::class.java,
                String::class.java, String::class.java,
                PurchaseWithNonceResponse.EditingResult::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask tells the synthetic constructor which arguments to replace with defaults, and
        // the final null fills the marker slot. A missing PurchaseId throws before the call.
        return localConstructor.newInstance(purchaseId ?: throw Util.missingProperty("purchaseId",
                "PurchaseId", reader), providerPurchaseId, purchaseStatus, resultMessage,
                secureModeUrl, editingResult, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseWithNonceResponse?) {
        // Null input is refused here, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written under its JSON key in declaration order, and null fields are
        // handed to the child adapters rather than skipped here.
        writer.beginObject()
        writer.name("PurchaseId")
        intAdapter.toJson(writer, value_.purchaseId)
        writer.name("ProviderPurchaseId")
        nullableStringAdapter.toJson(writer, value_.providerPurchaseId)
        writer.name("PurchaseStatus")
        nullablePurchaseStatusAdapter.toJson(writer, value_.purchaseStatus)
        writer.name("ResultMessage")
        nullableStringAdapter.toJson(writer, value_.resultMessage)
        writer.name("SecureModeUrl")
        nullableStringAdapter.toJson(writer, value_.secureModeUrl)
        writer.name("EditingResult")
        nullableEditingResultAdapter.toJson(writer, value_.editingResult)
        writer.endObject()
    }
}
