package com.nordanex.thor.model

/**
 * A cached value; validUntil is in epoch milliseconds.
 */
class Cache<T>(val value: T, val validUntil: Long)
