/*
 * Pairs the status shown first with the one posted when loading times out.
 */
package com.nordanex.thor.screens.status_indicators

data class PopupStatus(val initialStatus: Popup, val errorStatus: Popup? = null)
