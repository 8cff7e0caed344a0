/*
 * One row of the language list, flagging the language currently chosen.
 */
package com.nordanex.thor.model.translations

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * A row of the language list.
 */
data class UiCultureRecyclerItem(
    val culture: String,
    val languageName: String,
    val isCurrentLanguage: Boolean
) : RecyclerItem {

    /**
     * Taken from the culture code's hash, so each culture keeps the same row id across rebuilds.
     */
    override fun getId() = culture.hashCode().toLong()

    override fun renderKey(): String = "UiCultureRecyclerItem"
}
