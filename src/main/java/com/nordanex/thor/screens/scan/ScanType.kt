package com.nordanex.thor.screens.scan

/**
 * What a scanned or typed code stands for.
 */
enum class ScanType {
    EVSE, COUPON
}
