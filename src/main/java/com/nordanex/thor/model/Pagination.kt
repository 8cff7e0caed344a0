/*
 * Page counts for a list; Moshi resolves this type through PaginationJsonAdapter.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(val itemCount: Int, val numberOfPages: Int)
