/*
 * Reads and writes InstanceDataScheme as a JSON object with the keys InstanceData and
 * FederationSystems, and hands each value to an adapter that the Moshi instance provides. fromJson
 * scans the keys in any order into nullable locals and only builds the object after endObject,
 * once both keys have been seen. toJson always writes both keys, in the same fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstanceDataSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<InstanceDataScheme>() {
  /**
   * selectName returns each name's index in this list, 0 for InstanceData and 1 for
   * FederationSystems, or -1 for any other key, so the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("InstanceData",
      "FederationSystems")

  private val instanceDataObjAdapter: JsonAdapter<InstanceDataObj> =
      moshi.adapter(InstanceDataObj::class.java, emptySet(), "InstanceData")

  /**
   * The parameterized type keeps the element type FederationSystemScheme, which a plain List class
   * would lose to erasure.
   */
  private val listOfFederationSystemSchemeAdapter: JsonAdapter<List<FederationSystemScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FederationSystemScheme::class.java),
      emptySet(), "FederationSystems")

  /**
   * The capacity matches the result exactly: 21 characters of prefix, 18 for the class name and 1
   * for the parenthesis make 40.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InstanceDataScheme").append(')') }

  override fun fromJson(reader: JsonReader): InstanceDataScheme {
    var InstanceData: InstanceDataObj? = null
    var FederationSystems: List<FederationSystemScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. If a key appears twice, the later value overwrites
        // the earlier one.
        0 -> InstanceData = instanceDataObjAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("InstanceData", "InstanceData", reader)
        1 -> FederationSystems = listOfFederationSystemSchemeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("FederationSystems", "FederationSystems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole value, including any nested object or array, so unknown keys
          // never break the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that throws a missing-property error.
    return InstanceDataScheme(
        InstanceData = InstanceData ?: throw Util.missingProperty("InstanceData", "InstanceData",
            reader),
        FederationSystems = FederationSystems ?: throw
            Util.missingProperty("FederationSystems", "FederationSystems", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstanceDataScheme?) {
    // The adapter rejects a null value unless it is wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("InstanceData")
    instanceDataObjAdapter.toJson(writer, value_.InstanceData)
    writer.name("FederationSystems")
    listOfFederationSystemSchemeAdapter.toJson(writer, value_.FederationSystems)
    writer.endObject()
  }
}
