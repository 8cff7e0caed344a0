package com.nordanex.thor.util

import timber.log.Timber

/**
 * What a subscription does with an error it can't show: logs it.
 */
fun subscriberErrorHandler(throwable: Throwable) = Timber.e(throwable)
