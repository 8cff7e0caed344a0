package com.nordanex.thor.screens.no_network

/**
 * What the offline page asks of its host.
 */
interface NetworkInterface {
    fun onTryAgainClicked()
}
