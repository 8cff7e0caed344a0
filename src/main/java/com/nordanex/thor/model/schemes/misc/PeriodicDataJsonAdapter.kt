/*
 * Converts PeriodicData to and from a JSON object through Moshi, passing each value to a per-type
 * adapter taken from the Moshi instance. fromJson notes in a bit mask which of the four keys it
 * read. It then calls the primary constructor if all four were read; otherwise it calls the
 * default-argument constructor, which it looks up by reflection and caches. toJson writes all four
 * keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.misc

import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PeriodicDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PeriodicData>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the when
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PendingUserRequestsCount",
      "UnpaidInvoicesCount", "UpcomingReservations", "ActivePayInMethodIsMissing")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pendingUserRequestCount")

  private val listOfBookingSchemeAdapter: JsonAdapter<List<BookingScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BookingScheme::class.java),
      emptySet(), "upcomingReservations")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "activePayInMethodMissing")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PeriodicData").append(')') }

  /**
   * Holds the default-argument constructor once it has been looked up; it is volatile so a value
   * stored by one thread is seen by others, and concurrent first calls at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PeriodicData>? = null

  override fun fromJson(reader: JsonReader): PeriodicData {
    // These starting values are placeholders: the direct path runs only when every one was
    // overwritten, and the reflective path ignores any whose mask bit is still set.
    var pendingUserRequestCount: Int? = 0
    var unpaidInvoicesCount: Int? = 0
    var upcomingReservations: List<BookingScheme>? = null
    var activePayInMethodMissing: Boolean? = false
    // All bits start set, and bit n is cleared when the key at option index n is read; a bit still
    // set tells the default constructor to use that parameter's declared default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default; a repeated
          // key overwrites the earlier value and leaves the bit cleared.
          pendingUserRequestCount = intAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("pendingUserRequestCount",
                          "PendingUserRequestsCount", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          unpaidInvoicesCount = intAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("unpaidInvoicesCount",
                          "UnpaidInvoicesCount", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          upcomingReservations = listOfBookingSchemeAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("upcomingReservations",
                          "UpcomingReservations", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          activePayInMethodMissing = booleanAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("activePayInMethodMissing",
                          "ActivePayInMethodIsMissing", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Only the low four bits are ever cleared, so mask equals 0xfffffff0 exactly when all four
    // keys were read.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters present, we can construct directly
      return PeriodicData(
          pendingUserRequestCount = pendingUserRequestCount!!,
          unpaidInvoicesCount = unpaidInvoicesCount!!,
          upcomingReservations = upcomingReservations!!,
          activePayInMethodMissing = activePayInMethodMissing!!
      )
    }
    // Reflectively invoke the synthetic/default constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PeriodicData> = this.constructorRef ?:
        PeriodicData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: with only PendingUserRequestsCount and UpcomingReservations present, mask is
    // 0xfffffffa, so bits 1 and 3 stay set and unpaidInvoicesCount becomes 0 and
    // activePayInMethodMissing false; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        pendingUserRequestCount,
        unpaidInvoicesCount,
        upcomingReservations,
        activePayInMethodMissing,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PeriodicData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PendingUserRequestsCount")
    intAdapter.toJson(writer, value_.pendingUserRequestCount)
    writer.name("UnpaidInvoicesCount")
    intAdapter.toJson(writer, value_.unpaidInvoicesCount)
    writer.name("UpcomingReservations")
    listOfBookingSchemeAdapter.toJson(writer, value_.upcomingReservations)
    writer.name("ActivePayInMethodIsMissing")
    booleanAdapter.toJson(writer, value_.activePayInMethodMissing)
    writer.endObject()
  }
}
