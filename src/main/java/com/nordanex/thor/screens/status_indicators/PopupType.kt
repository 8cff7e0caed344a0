/*
 * Lists the status kinds: LOADING shows a progress bar and no icon, while SUCCESS and ERROR each
 * show a drawable.
 */
package com.nordanex.thor.screens.status_indicators

import androidx.annotation.DrawableRes
import com.nordanex.thor.R

enum class PopupType(
    val progressBarVisible: Boolean = false,
    @DrawableRes val iconRes: Int? = null
) {
    LOADING(progressBarVisible = true),
    SUCCESS(iconRes = R.drawable.ic_success_circle),
    ERROR(iconRes = R.drawable.ic_error_circled,)

}
