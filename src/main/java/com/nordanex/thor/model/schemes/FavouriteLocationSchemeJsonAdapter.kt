/*
 * Converts FavouriteLocationScheme objects to and from JSON objects with capitalised keys.
 * fromJson matches each key to its index in options and decodes the value with the delegate
 * adapter for that type. It builds the scheme only after the object ends, and throws if a required
 * key is absent or holds null. toJson writes all nine keys in one fixed order. The delegate
 * adapters are built once per instance from the Moshi passed in and are reused on every call.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavouriteLocationSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavouriteLocationScheme>() {
  /**
   * selectName returns the position of the matched key in this list, so the branches 0 to 8 in
   * fromJson must stay aligned with this order. Matching is exact, so a key spelled "id" would not
   * match and would be skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode",
      "FriendlyName", "AvailableEvses", "Address", "Access", "LastSessionStarted",
      "NumberOfSessionsInRunningYear", "FavouritesSource")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One String adapter serves FriendlyCode, LastSessionStarted and FavouritesSource, and none of
   * those keys accepts null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * The type is the same as in stringAdapter, but it is declared nullable so that FriendlyName may
   * be JSON null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "friendlyName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "availableEvses")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(),
      "access")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null can come back as Kotlin null;
   * intAdapter uses the primitive type instead.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfSessionsInRunningYear")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FavouriteLocationScheme").append(')') }

  /**
   * A null local means the key has not been seen yet. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): FavouriteLocationScheme {
    var id: Long? = null
    var friendlyCode: String? = null
    var friendlyName: String? = null
    var availableEvses: Int? = null
    var address: Address? = null
    var access: Access? = null
    var lastSessionStarted: String? = null
    var numberOfSessionsInRunningYear: Int? = null
    var favouriteSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails here with unexpectedNull. A key that never
        // appears fails later with missingProperty, so the two errors tell "null" apart from
        // "absent".
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
        // A JSON null and an absent key both leave friendlyName null.
        2 -> friendlyName = nullableStringAdapter.fromJson(reader)
        3 -> availableEvses = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availableEvses", "AvailableEvses", reader)
        4 -> address = addressAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("address", "Address", reader)
        5 -> access = accessAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("access", "Access", reader)
        // The value is kept as a plain string, and no date parsing happens here.
        6 -> lastSessionStarted = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastSessionStarted", "LastSessionStarted", reader)
        7 -> numberOfSessionsInRunningYear = nullableIntAdapter.fromJson(reader)
        // The JSON key is "FavouritesSource" while the property is favouriteSource, and both names
        // are passed so that the error shows each.
        8 -> favouriteSource = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("favouriteSource", "FavouritesSource", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so extra keys
          // in the input do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order. For example, {"Id":1} fails on friendlyCode
    // before any other field is checked.
    return FavouriteLocationScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode",
            reader),
        friendlyName = friendlyName,
        availableEvses = availableEvses ?: throw Util.missingProperty("availableEvses",
            "AvailableEvses", reader),
        address = address ?: throw Util.missingProperty("address", "Address", reader),
        access = access ?: throw Util.missingProperty("access", "Access", reader),
        lastSessionStarted = lastSessionStarted ?: throw
            Util.missingProperty("lastSessionStarted", "LastSessionStarted", reader),
        numberOfSessionsInRunningYear = numberOfSessionsInRunningYear,
        favouriteSource = favouriteSource ?: throw Util.missingProperty("favouriteSource",
            "FavouritesSource", reader)
    )
  }

  /**
   * This adapter rejects a null root value. Callers that need one wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FavouriteLocationScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value_.friendlyCode)
    writer.name("FriendlyName")
    nullableStringAdapter.toJson(writer, value_.friendlyName)
    writer.name("AvailableEvses")
    intAdapter.toJson(writer, value_.availableEvses)
    writer.name("Address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("Access")
    accessAdapter.toJson(writer, value_.access)
    writer.name("LastSessionStarted")
    stringAdapter.toJson(writer, value_.lastSessionStarted)
    writer.name("NumberOfSessionsInRunningYear")
    // A null count is handed to the writer as a null value, and the writer's own null setting
    // decides whether the key appears in the output.
    nullableIntAdapter.toJson(writer, value_.numberOfSessionsInRunningYear)
    writer.name("FavouritesSource")
    stringAdapter.toJson(writer, value_.favouriteSource)
    writer.endObject()
  }
}
