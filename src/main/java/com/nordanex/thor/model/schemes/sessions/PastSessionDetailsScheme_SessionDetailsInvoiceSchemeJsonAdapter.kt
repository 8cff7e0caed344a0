/*
 * Reads and writes the invoice summary of a past session as a JSON object with a Long "Id" and
 * three Boolean flags: "OceanUpload", "AccountingSystemUploaded" and "Disputed". Moshi supplies
 * one Long adapter and one Boolean adapter at construction, and the Boolean adapter is shared by
 * all three flags. fromJson gathers members into nullable locals in whatever order they arrive and
 * skips unknown keys. It then requires all four to be present and non-null before building the
 * value. toJson emits the four keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PastSessionDetailsScheme_SessionDetailsInvoiceSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastSessionDetailsScheme.SessionDetailsInvoiceScheme>() {
  /**
   * Indexes 0 to 3 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "OceanUpload",
      "AccountingSystemUploaded", "Disputed")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One instance decodes and encodes all three flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "oceanUpload")

  /**
   * 74 is 21 for the prefix, 52 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("PastSessionDetailsScheme.SessionDetailsInvoiceScheme").append(')') }

  public override
      fun fromJson(reader: JsonReader): PastSessionDetailsScheme.SessionDetailsInvoiceScheme {
    // Nullable locals record whether a key was seen; a default such as false would make a missing
    // flag indistinguishable from a real false.
    var id: Long? = null
    var oceanUpload: Boolean? = null
    var accountingSystemUploaded: Boolean? = null
    var disputed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "Id", reader)
        1 -> oceanUpload = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("oceanUpload",
            "OceanUpload", reader)
        // A JSON null in any flag fails immediately instead of being treated as false.
        2 -> accountingSystemUploaded = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("accountingSystemUploaded", "AccountingSystemUploaded", reader)
        3 -> disputed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("disputed",
            "Disputed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Id": 7, "OceanUpload": true, "Disputed": false} passes the loop but throws
    // missingProperty for accountingSystemUploaded here.
    return PastSessionDetailsScheme.SessionDetailsInvoiceScheme(
        id = id ?: throw missingProperty("id", "Id", reader),
        oceanUpload = oceanUpload ?: throw missingProperty("oceanUpload", "OceanUpload", reader),
        accountingSystemUploaded = accountingSystemUploaded ?: throw missingProperty("accountingSystemUploaded",
            "AccountingSystemUploaded", reader),
        disputed = disputed ?: throw missingProperty("disputed", "Disputed", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PastSessionDetailsScheme.SessionDetailsInvoiceScheme?) {
    // Writing null is refused; nullable positions need this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("OceanUpload")
    booleanAdapter.toJson(writer, value_.oceanUpload)
    writer.name("AccountingSystemUploaded")
    booleanAdapter.toJson(writer, value_.accountingSystemUploaded)
    writer.name("Disputed")
    booleanAdapter.toJson(writer, value_.disputed)
    writer.endObject()
  }
}
