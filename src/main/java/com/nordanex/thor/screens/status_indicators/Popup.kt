/*
 * Describes one status to show: its type plus optional message text, given either as a literal
 * string or as a string resource.
 */
package com.nordanex.thor.screens.status_indicators

import androidx.annotation.StringRes
import com.nordanex.thor.screens.status_indicators.PopupType.ERROR
import com.nordanex.thor.screens.status_indicators.PopupType.LOADING
import com.nordanex.thor.screens.status_indicators.PopupType.SUCCESS

data class Popup(
        val popupType: PopupType,
        val textString: String? = null,
        @StringRes val textRes: Int? = null
) {
    /**
     * Ready-made statuses that carry no message text.
     */
    companion object {
        val GENERAL_LOADING = Popup(LOADING)
        val GENERAL_SUCCESS = Popup(SUCCESS)
        val GENERAL_ERROR = Popup(ERROR)
    }
}
