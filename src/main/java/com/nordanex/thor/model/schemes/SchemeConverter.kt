package com.nordanex.thor.model.schemes

/**
 * A scheme read from the backend that turns into the app's model R.
 */
interface SchemeConverter<R> {
    fun toModel(): R
}
