/*
 * Reads and writes the top level of the Authorize JSON object. It hands UserData, DefaultVehicle
 * and both lists to adapters fetched once from Moshi when this adapter is built. fromJson gathers
 * each key into a nullable local, skips unknown keys and checks the required ones after endObject.
 * toJson writes the keys in the order UserData, DefaultVehicle, Vehicles, GdprConsents.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Authorize>() {
  /**
   * A name's position in this list is the index selectName returns and the when branch that
   * handles it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UserData", "DefaultVehicle", "Vehicles", "GdprConsents")

  private val userDataSchemeAdapter: JsonAdapter<Authorize.UserDataScheme> = moshi.adapter(Authorize.UserDataScheme::class.java, emptySet(),
      "userData")

  private val nullableDefaultVehicleAdapter: JsonAdapter<Authorize.DefaultVehicle?> = moshi.adapter(Authorize.DefaultVehicle::class.java, emptySet(),
      "defaultVehicle")

  /**
   * A list needs a parameterized type so that the element adapter for Authorize.Vehicle is used.
   */
  private val listOfVehicleAdapter: JsonAdapter<List<Authorize.Vehicle>> = moshi.adapter(Types.newParameterizedType(List::class.java, Authorize.Vehicle::class.java), emptySet(),
      "vehicles")

  private val listOfGdprConsentSchemeAdapter: JsonAdapter<List<Authorize.GdprConsentScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, Authorize.GdprConsentScheme::class.java), emptySet(),
      "gdprConsents")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Authorize").append(')')
  }

  override fun fromJson(reader: JsonReader): Authorize {
    var userData: Authorize.UserDataScheme? = null
    var defaultVehicle: Authorize.DefaultVehicle? = null
    var vehicles: List<Authorize.Vehicle>? = null
    var gdprConsents: List<Authorize.GdprConsentScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userData = userDataSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userData", "UserData", reader)
        // DefaultVehicle may be null or absent, and both cases leave defaultVehicle null.
        1 -> defaultVehicle = nullableDefaultVehicleAdapter.fromJson(reader)
        // An empty Vehicles array is accepted; only a null result fails here.
        2 -> vehicles = listOfVehicleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicles", "Vehicles", reader)
        3 -> gdprConsents = listOfGdprConsentSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gdprConsents", "GdprConsents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so if both UserData and Vehicles are missing,
    // the error names userData.
    return Authorize(
        userData = userData ?: throw Util.missingProperty("userData", "UserData", reader),
        defaultVehicle = defaultVehicle,
        vehicles = vehicles ?: throw Util.missingProperty("vehicles", "Vehicles", reader),
        gdprConsents = gdprConsents ?: throw Util.missingProperty("gdprConsents", "GdprConsents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Authorize?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserData")
    userDataSchemeAdapter.toJson(writer, value_.userData)
    writer.name("DefaultVehicle")
    nullableDefaultVehicleAdapter.toJson(writer, value_.defaultVehicle)
    writer.name("Vehicles")
    listOfVehicleAdapter.toJson(writer, value_.vehicles)
    writer.name("GdprConsents")
    listOfGdprConsentSchemeAdapter.toJson(writer, value_.gdprConsents)
    writer.endObject()
  }
}
