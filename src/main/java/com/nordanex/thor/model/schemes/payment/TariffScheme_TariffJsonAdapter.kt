/*
 * Converts a tariff between its JSON object form, keyed by capitalised names such as "Id" and
 * "Powers", and TariffScheme.Tariff. fromJson reads each key through the matching member adapter
 * into a local nullable and throws as soon as a required key holds JSON null. It also records in a
 * bit mask which defaultable keys appeared. After the object closes, the mask decides between the
 * plain constructor, used when description, powers and showTariffAppDescriptions were all present,
 * and a reflective constructor that fills the absent ones with their declared defaults. toJson
 * writes all eight keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TariffScheme_TariffJsonAdapter(moshi: Moshi) : JsonAdapter<TariffScheme.Tariff>() {
  /**
   * The position of each JSON name here is the index selectName returns, so the when branches in
   * fromJson must keep this order; names match case-sensitively and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Complexity", "Description",
      "Id", "LimitedWithPower", "Powers", "TariffSummary", "Title", "ShowTariffAppDescriptions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "complexity")

  /**
   * Shared by Description and TariffSummary, the only two keys that accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "tariffId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "limitedWithPower")

  private val listOfPowerAdapter: JsonAdapter<List<TariffScheme.Tariff.Power>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TariffScheme.Tariff.Power::class.java),
      emptySet(), "powers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Looked up on the first read that lacks a defaultable key and reused afterwards; volatile so
   * other threads see the cached value, and two threads racing may each do the lookup, with either
   * result fit for use.
   */
  @Volatile
  private var constructorRef: Constructor<TariffScheme.Tariff>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff").append(')')
  }

  override fun fromJson(reader: JsonReader): TariffScheme.Tariff {
    var complexity: Int? = null
    var description: String? = null
    var tariffId: Long? = null
    var limitedWithPower: Boolean? = null
    var powers: List<TariffScheme.Tariff.Power>? = null
    var tariffSummary: String? = null
    var title: String? = null
    // The non-null start is only a placeholder: when the key is absent its mask bit stays set and
    // the reflective constructor uses the declared default instead of this value.
    var showTariffAppDescriptions: Boolean? = false
    // All 32 bits set; a bit is cleared when its parameter's key is read: bit 1 for description,
    // bit 4 for powers, bit 7 for showTariffAppDescriptions. Required keys have no bit because
    // their absence throws instead.
    var mask0 = -1
    reader.beginObject()
    // A key that appears twice overwrites the first value, since each branch simply reassigns its
    // local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          complexity = intAdapter.fromJson(reader)
          if (complexity == null) {
            throw Util.unexpectedNull("complexity", "Complexity", reader)
          }
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null reaches the constructor
          // rather than the default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          tariffId = longAdapter.fromJson(reader)
          if (tariffId == null) {
            throw Util.unexpectedNull("tariffId", "Id", reader)
          }
        }
        3 -> {
          limitedWithPower = booleanAdapter.fromJson(reader)
          if (limitedWithPower == null) {
            throw Util.unexpectedNull("limitedWithPower", "LimitedWithPower", reader)
          }
        }
        4 -> {
          powers = listOfPowerAdapter.fromJson(reader)
          if (powers == null) {
            throw Util.unexpectedNull("powers", "Powers", reader)
          }
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // No mask bit, so an absent TariffSummary and a null one both end as null.
          tariffSummary = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "Title", reader)
          }
        }
        7 -> {
          showTariffAppDescriptions = booleanAdapter.fromJson(reader)
          if (showTariffAppDescriptions == null) {
            throw Util.unexpectedNull("showTariffAppDescriptions", "ShowTariffAppDescriptions",
                reader)
          }
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1, 4 and 7 cleared is 0xffffff6d, so equality means all three defaultable keys
    // were read; with only Powers present the mask is 0xffffffef and the reflective path runs. The
    // cast of powers below holds because bit 4 clears only after its null check.
    if (mask0 == 0xffffff6d.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TariffScheme.Tariff(
          complexity = complexity ?: throw Util.missingProperty("complexity", "Complexity", reader),
          description = description,
          tariffId = tariffId ?: throw Util.missingProperty("tariffId", "Id", reader),
          limitedWithPower = limitedWithPower ?: throw Util.missingProperty("limitedWithPower",
              "LimitedWithPower", reader),
          powers = powers as List<TariffScheme.Tariff.Power>,
          tariffSummary = tariffSummary,
          title = title ?: throw Util.missingProperty("title", "Title", reader),
          showTariffAppDescriptions = showTariffAppDescriptions!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<TariffScheme.Tariff>? = this.constructorRef
      if (localConstructor == null) {
          // The parameter list mirrors Tariff's constructor with defaults: the eight properties in
          // declaration order, then the Int mask and the marker class; if Tariff's constructor
          // changes, this list must change with it or the lookup throws NoSuchMethodException.
          localConstructor = TariffScheme.Tariff::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          String::class.java,
          Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          List::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = localConstructor
      }
      // The mask passed here keeps a set bit for each defaultable key that was absent, and those
      // parameters take their declared defaults; required properties are still checked first,
      // throwing missingProperty with both the property and JSON names.
      return localConstructor!!.newInstance(
          complexity ?: throw Util.missingProperty("complexity", "Complexity", reader),
          description,
          tariffId ?: throw Util.missingProperty("tariffId", "Id", reader),
          limitedWithPower ?: throw Util.missingProperty("limitedWithPower", "LimitedWithPower",
              reader),
          powers,
          tariffSummary,
          title ?: throw Util.missingProperty("title", "Title", reader),
          showTariffAppDescriptions,
          mask0,
          null
      )
    }
  }

  /**
   * Requires a non-null value; every key, Description and TariffSummary included, is written in
   * the same order as options, with nulls handed to the nullable string adapter.
   */
  override fun toJson(writer: JsonWriter, value_: TariffScheme.Tariff?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Complexity")
    intAdapter.toJson(writer, value_.complexity)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("Id")
    longAdapter.toJson(writer, value_.tariffId)
    writer.name("LimitedWithPower")
    booleanAdapter.toJson(writer, value_.limitedWithPower)
    writer.name("Powers")
    listOfPowerAdapter.toJson(writer, value_.powers)
    writer.name("TariffSummary")
    nullableStringAdapter.toJson(writer, value_.tariffSummary)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("ShowTariffAppDescriptions")
    booleanAdapter.toJson(writer, value_.showTariffAppDescriptions)
    writer.endObject()
  }
}
