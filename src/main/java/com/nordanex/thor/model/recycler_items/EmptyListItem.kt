package com.nordanex.thor.model.recycler_items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.RecyclerItem

/**
 * The row a list shows in place of no rows.
 */
data class EmptyListItem(
    val itemId: Long,
    val textId: String?,
    @DrawableRes val drawableId: Int,
    @StringRes val stringId: Int
) : RecyclerItem {

    override fun getId() = itemId

    override fun renderKey(): String = "EmptyListItem"
}
