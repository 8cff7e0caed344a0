/*
 * Converts between JSON objects keyed "PagingInfo" and "Content" and PaginatedContentScheme
 * values. The paging block goes through a PaginationScheme adapter, and the content goes through a
 * list adapter built for the first type argument. fromJson accepts the keys in any order, skips
 * unknown keys, and throws on null or absent values, while toJson always writes both keys in a
 * fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PaginatedContentSchemeJsonAdapter<T : SchemeConverter<R>, R>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<PaginatedContentScheme<T, R>>() {
  /**
   * Two type arguments are required even though only types[0] is read below, to build the list
   * adapter.
   */
  init {
    require(types.size == 2) {
        "TypeVariable mismatch: Expecting 2 types for generic type variables [T, R]," +
            " but received ${types.size}"
      }
  }

  private val paginatedContentSchemeTRPagingSchemeprivatevalAdapter:
      JsonAdapter<PaginationScheme> = moshi.adapter(PaginationScheme::class.java, emptySet(),
      "paginationScheme")

  /**
   * The element type comes from types[0], so types [X, Y] produce an adapter for List<X>.
   */
  private val tSchemeConverterRTAdapter: JsonAdapter<List<T>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "content")

  /**
   * Positions here must match the when branches in fromJson: index 0 is PagingInfo and index 1 is
   * Content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PagingInfo", "Content")

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("PaginatedContentScheme").append(')') }

  override fun fromJson(reader: JsonReader): PaginatedContentScheme<T, R> {
    var paginatedContentSchemeTRPagingSchemeprivatevalValue: PaginationScheme? = null
    var tSchemeConverterRTValue: List<T>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> paginatedContentSchemeTRPagingSchemeprivatevalValue = paginatedContentSchemeTRPagingSchemeprivatevalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paginationScheme", "PagingInfo", reader)
        1 -> tSchemeConverterRTValue = tSchemeConverterRTAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("content", "Content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key and its value are both discarded so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given as null already threw inside the loop, so reaching these throws means the key
    // never appeared.
    return PaginatedContentScheme<T, R>(
        paginatedContentSchemeTRPagingSchemeprivatevalValue ?: throw Util.missingProperty("paginationScheme", "PagingInfo", reader),
        tSchemeConverterRTValue ?: throw Util.missingProperty("content", "Content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaginatedContentScheme<T, R>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PagingInfo")
    paginatedContentSchemeTRPagingSchemeprivatevalAdapter.toJson(writer, value_.paginationScheme)
    writer.name("Content")
    tSchemeConverterRTAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
