/*
 * Plain record of one contract: ids, code, title and a public flag.
 */
package com.nordanex.thor.model.registration

data class Contract(
    val id: Int,
    val code: String,
    val publishedForPublic: Boolean,
    val title: String,
    val paymentTypeId: Int
)
