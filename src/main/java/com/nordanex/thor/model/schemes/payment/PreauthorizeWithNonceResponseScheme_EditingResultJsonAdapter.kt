/*
 * Converts between a JSON object and an EditingResult using Moshi. The adapters for each field are
 * fetched once from the Moshi instance at construction and reused on every call. fromJson reads
 * the keys in any order into local nullables, then builds the value, and fails if ResultCode or
 * IsSuccessful is absent or an explicit null. toJson writes the three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PreauthorizeWithNonceResponseScheme_EditingResultJsonAdapter(moshi: Moshi) :
  JsonAdapter<PreauthorizeWithNonceResponseScheme.EditingResult>() {
  /**
   * The position of each name is the index that selectName returns and the when branches below
   * match on, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ResultCode", "ErrorDescription",
      "IsSuccessful")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "resultCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccessful")

  override fun toString(): String =
      "GeneratedJsonAdapter(PreauthorizeWithNonceResponseScheme.EditingResult)"

  override fun fromJson(reader: JsonReader): PreauthorizeWithNonceResponseScheme.EditingResult {
    var resultCode: Int? = null
    var errorDescription: String? = null
    var isSuccessful: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example "IsSuccessful" gives 2 and an unlisted key gives -1; if a key appears twice,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
            "ResultCode", reader)
        // ErrorDescription may be null or missing; both leave errorDescription null without error.
        1 -> errorDescription = nullableStringAdapter.fromJson(reader)
        2 -> isSuccessful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccessful",
            "IsSuccessful", reader)
      }
    }
    reader.endObject()
    // Required keys are checked only after the whole object is read, so {"ResultCode":0} fails
    // here on IsSuccessful with Util.missingProperty.
    return PreauthorizeWithNonceResponseScheme.EditingResult(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
        errorDescription = errorDescription,
        isSuccessful = isSuccessful ?: throw Util.missingProperty("isSuccessful", "IsSuccessful",
            reader)
    )
  }

  /**
   * A null errorDescription goes to nullableStringAdapter, so whether it appears as a JSON null or
   * is skipped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PreauthorizeWithNonceResponseScheme.EditingResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ResultCode")
    intAdapter.toJson(writer, value_.resultCode)
    writer.name("ErrorDescription")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.name("IsSuccessful")
    booleanAdapter.toJson(writer, value_.isSuccessful)
    writer.endObject()
  }
}
