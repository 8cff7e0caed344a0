package com.nordanex.thor.screens.scan

/**
 * Given the code that was scanned or typed.
 */
interface ScanCallback {
    fun onCodeScanned(code: String)
}
