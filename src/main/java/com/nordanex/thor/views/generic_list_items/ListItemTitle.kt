package com.nordanex.thor.views.generic_list_items

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * Title row item that carries literal text and/or a translation resource, plus an optional text
 * style; every instance shares one render key.
 */
data class ListItemTitle (private val id: Long, val text: String? = null, val textRes: Int?, val textStyle: Int? = null): RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey(): String = "ListItemTitle"
}
