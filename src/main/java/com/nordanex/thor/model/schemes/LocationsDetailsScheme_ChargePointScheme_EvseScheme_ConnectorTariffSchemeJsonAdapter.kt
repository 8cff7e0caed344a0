/*
 * Converts between JSON objects and ConnectorTariffScheme values through Moshi, using one
 * sub-adapter per field type that is resolved from the Moshi instance at construction. fromJson
 * reads keys in any order into nullable locals and checks the required ones. It then builds the
 * object through the plain constructor, or, when Powers was absent, through a reflectively
 * looked-up defaults constructor cached in constructorRef. toJson writes the nine keys back in a
 * fixed order with the same sub-adapters.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi passed in is only used here to resolve the sub-adapters; each Powers item is handled
 * by whatever adapter Moshi supplies for ConnectorPowerScheme.
 */
class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>() {
  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson match on, so inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Description", "ShortDescription",
      "Powers", "ShowTariffAppDescriptions", "LimitedWithPower", "Complexity", "TariffSummary")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "apiId")

  /**
   * Shared by title and tariffSummary, both of which reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val listOfConnectorPowerSchemeAdapter:
      JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme::class.java),
      emptySet(), "powers")

  /**
   * Reused for both ShowTariffAppDescriptions and LimitedWithPower.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showTariffAppDescription")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "complexity")

  @Volatile
  private var constructorRef:
      Constructor<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>? =
      null

  override fun toString(): String = buildString(95) {
      append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme").append(')')
 }

  /**
   * A repeated key overwrites the earlier value. A present key holding JSON null throws
   * unexpectedNull for every field except Description and ShortDescription, while a required key
   * that never appears throws missingProperty only after the object ends.
   */
  override fun fromJson(reader: JsonReader):
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme {
    var apiId: Long? = null
    var title: String? = null
    var description: String? = null
    var shortDescription: String? = null
    var powers:
        List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>?
        = null
    var showTariffAppDescription: Boolean? = null
    var limitedWithPower: Boolean? = null
    var complexity: Int? = null
    var tariffSummary: String? = null
    // Bitmask of parameters that still need their defaults: it starts as -1 (all bits set), and
    // only bit 0x10, the fifth parameter powers, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          apiId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiId", "Id",
              reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
              reader)
        }
        // Absent and null both leave these as null, and they reach the constructor unchecked.
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> shortDescription = nullableStringAdapter.fromJson(reader)
        4 -> {
          powers =
              listOfConnectorPowerSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powers",
              "Powers", reader)
          // -1 and 0x10.inv() gives 0xffffffef (-17), which records that powers was supplied.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          showTariffAppDescription = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showTariffAppDescription", "ShowTariffAppDescriptions", reader)
        }
        6 -> {
          limitedWithPower = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("limitedWithPower", "LimitedWithPower", reader)
        }
        7 -> {
          complexity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complexity",
              "Complexity", reader)
        }
        8 -> {
          tariffSummary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffSummary",
              "TariffSummary", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with "Powers": [] leaves mask0 at -17 and takes this direct path; the same
    // body without Powers leaves mask0 at -1 and falls to the reflective branch.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme(
          apiId = apiId ?: throw Util.missingProperty("apiId", "Id", reader),
          title = title ?: throw Util.missingProperty("title", "Title", reader),
          description = description,
          shortDescription = shortDescription,
          powers = powers as List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>,
          showTariffAppDescription = showTariffAppDescription ?: throw
              Util.missingProperty("showTariffAppDescription", "ShowTariffAppDescriptions", reader),
          limitedWithPower = limitedWithPower ?: throw
              Util.missingProperty("limitedWithPower", "LimitedWithPower", reader),
          complexity = complexity ?: throw Util.missingProperty("complexity", "Complexity",
              reader),
          tariffSummary = tariffSummary ?: throw Util.missingProperty("tariffSummary",
              "TariffSummary", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor; use a local variable for constructorRef so
      // we don't need to synchronize
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme> =
          this.constructorRef ?:
              LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme::class.java.getDeclaredConstructor(java.lang.Long.TYPE,
              String::class.java, String::class.java, String::class.java,
              List::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Integer.TYPE,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The arguments mirror the looked-up signature: nine field values, then mask0 and a null
      // marker. By Kotlin's default-argument convention, the still-set bit 0x10 makes the
      // constructor replace the null powers with its declared default.
      return localConstructor.newInstance(
          apiId ?: throw Util.missingProperty("apiId", "Id", reader),
          title ?: throw Util.missingProperty("title", "Title", reader),
          description,
          shortDescription,
          powers,
          showTariffAppDescription ?: throw
              Util.missingProperty("showTariffAppDescription", "ShowTariffAppDescriptions", reader),
          limitedWithPower ?: throw
              Util.missingProperty("limitedWithPower", "LimitedWithPower", reader),
          complexity ?: throw Util.missingProperty("complexity", "Complexity", reader),
          tariffSummary ?: throw Util.missingProperty("tariffSummary", "TariffSummary",
              reader),
          mask0,
          null
      )
    }
  }

  /**
   * Emits every key on every call, in the order Id, Title, Description, ShortDescription, Powers,
   * ShowTariffAppDescriptions, LimitedWithPower, Complexity, TariffSummary, regardless of the
   * order in which they were read.
   */
  override fun toJson(writer: JsonWriter, value_:
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.apiId)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Description")
    // A null description is passed to the writer as JSON null; whether the Description pair then
    // appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("ShortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("Powers")
    listOfConnectorPowerSchemeAdapter.toJson(writer, value_.powers)
    writer.name("ShowTariffAppDescriptions")
    booleanAdapter.toJson(writer, value_.showTariffAppDescription)
    writer.name("LimitedWithPower")
    booleanAdapter.toJson(writer, value_.limitedWithPower)
    writer.name("Complexity")
    intAdapter.toJson(writer, value_.complexity)
    writer.name("TariffSummary")
    stringAdapter.toJson(writer, value_.tariffSummary)
    writer.endObject()
  }
}
