/*
 * Fixed values shared as one instance: page size, two refresh intervals in seconds and a feature
 * switch.
 */
package com.nordanex.thor.util.settings

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fixed app settings.
 */
@Singleton
class Settings @Inject constructor() {
    val itemsPerPage = 20
    val onlineDataRunningSessionsRefreshSeconds = 10L
    val onlineDataNoSessionsRefreshSeconds = 60L
    val isZohoSalesIqEnabled = false
}
