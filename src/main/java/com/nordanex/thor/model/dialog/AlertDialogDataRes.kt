package com.nordanex.thor.model.dialog

import androidx.annotation.StringRes

/**
 * A dialog's texts as string resources; a message of -1 means no dialog.
 */
data class AlertDialogDataRes(
    @StringRes val message: Int,
    @StringRes val ok: Int?,
    @StringRes val cancel: Int?
)
