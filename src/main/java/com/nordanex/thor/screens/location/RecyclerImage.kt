/*
 * Wraps one image URI as a list item; every instance shares one render key.
 */
package com.nordanex.thor.screens.location

import com.kokaba.poweradapter.item.RecyclerItem

data class RecyclerImage(private val id: Long, val imageUri: String) : RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey(): String {
        return "RecyclerImage"
    }
}
