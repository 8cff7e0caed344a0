package com.nordanex.thor.screens.support.root

/**
 * Told when a page of the support screen has reloaded its data.
 */
interface RefreshListener {
    fun onRefresh()
}
