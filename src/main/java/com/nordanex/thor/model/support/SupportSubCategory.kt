/*
 * A support subcategory's id and title, built by SupportSubCategoryScheme.toModel.
 */
package com.nordanex.thor.model.support

data class SupportSubCategory(val id: Long, val title: String)
