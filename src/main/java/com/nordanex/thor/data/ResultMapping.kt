package com.nordanex.thor.data

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultError
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.common.CommonApiResponse
import com.squareup.moshi.Moshi
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Errors become a failed Result instead of reaching onError. An HTTP error keeps its status (which
 * ResultError maps to a ResultErrorType), the server's message (its ErrorDescription, else the
 * status text) and its ResultCode as apiErrorCode;
 * any other error (no answer from the server) has apiErrorCode -1.
 */
fun <T> Single<T>.toResult(moshi: Moshi): Single<Result<T>> =
    map { Result(it) }.onErrorReturn { Result(error = it.toResultError(moshi)) }

fun Throwable.toResultError(moshi: Moshi): ResultError =
    if (this is HttpException) {
        val body = runCatching {
            moshi.adapter(CommonApiResponse::class.java).fromJson(response()!!.errorBody()!!.string())
        }.getOrNull()
        ResultError(code(), body?.errorDescription ?: message(), this, body?.resultCode?.toLong())
    } else {
        ResultError(ResultErrorType.OTHER, message, this, -1L)
    }
