/*
 * Wraps an operation's outcome as optional data plus a success flag; fromError logs the throwable
 * at debug level and returns a failure with no data.
 */
package com.nordanex.thor.model

import timber.log.Timber

class RxOperationResult<T>(val data: T? = null, val wasSuccessful: Boolean) {
    companion object {
        fun <T> fromData(data: T) = RxOperationResult(data, true)
        fun <T> fromError(throwable: Throwable): RxOperationResult<T> {
            Timber.d(throwable, "Failed to execute operation")
            return RxOperationResult(null, false)
        }
    }
}
