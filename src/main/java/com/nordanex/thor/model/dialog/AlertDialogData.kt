package com.nordanex.thor.model.dialog

/**
 * A dialog's texts as translation keys; an empty message means no dialog.
 */
data class AlertDialogData(
    val message: String,
    val title: String?,
    val ok: String?,
    val cancel: String?
) {
    /**
     * The same texts once translated.
     */
    data class AlertDialogDataLocalised(
        val ok: String,
        val cancel: String,
        val title: String,
        val message: String
    )
}
