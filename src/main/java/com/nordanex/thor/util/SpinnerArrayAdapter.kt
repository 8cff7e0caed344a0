package com.nordanex.thor.util

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Dropdown adapter for MaterialSpinner; filtering is ArrayAdapter's, the lookups search every item.
 */
class SpinnerArrayAdapter<T>(context: Context, private val items: List<SpinnerArrayAdapterItem<T>>) :
    ArrayAdapter<SpinnerArrayAdapterItem<T>>(context, android.R.layout.simple_dropdown_item_1line, items) {

    fun getItemById(id: Long): SpinnerArrayAdapterItem<T>? = items.firstOrNull { it.id().toLong() == id }

    fun findItemByText(text: String): SpinnerArrayAdapterItem<T>? = items.firstOrNull { it.text == text }
}
