/*
 * Wraps one page of backend content: the PagingInfo plus a Content list whose elements each
 * convert to a model.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.PaginatedContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaginatedContentScheme<T: SchemeConverter<R>, R> (
    @Json(name = "PagingInfo") val paginationScheme : PaginationScheme,
    @Json(name = "Content")val content : List<T>
){
    /**
     * Converts the paging info and every element, keeping the list order.
     */
    fun toModel() : PaginatedContent<R> {
        return PaginatedContent(
            this.paginationScheme.toModel(),
            this.content.map {it.toModel()}
        )
    }
}
