package com.nordanex.thor.model

/**
 * The outcome of a backend call: data on success, error otherwise. A call that succeeds with an
 * empty body has neither.
 */
class Result<T>(val data: T? = null, val error: ResultError? = null) {

    val isSuccess: Boolean
        get() = error == null && data != null

    fun isSuccessNoData() = error == null && data == null
}
