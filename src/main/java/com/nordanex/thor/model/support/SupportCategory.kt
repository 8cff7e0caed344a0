/*
 * A support category: its id, title and topic, and its subcategories.
 */
package com.nordanex.thor.model.support

data class SupportCategory(
    val id: Long,
    val title: String,
    val topic: String,
    val subcategories: List<SupportSubCategory>
)
