package com.nordanex.thor.util

/**
 * One option of a MaterialSpinner: the value, the text shown for it and the id it is selected by.
 */
class SpinnerArrayAdapterItem<T>(val value: T, val text: String, val id: () -> Int) {
    /** The dropdown shows and filters on this. */
    override fun toString(): String = text
}
