package com.nordanex.thor.screens.home.map

import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.RecyclerItem

/**
 * A row of the map type choice; type is one of GoogleMap's MAP_TYPE_ values.
 */
data class MapTypeRecyclerItem(val type: Int, @StringRes val title: Int, val isSelected: Boolean) : RecyclerItem {

    override fun getId() = type.toLong()

    override fun renderKey(): String = "MapTypeRecyclerItem"
}
