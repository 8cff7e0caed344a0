package com.nordanex.thor.model.payment

import androidx.annotation.ColorRes
import com.nordanex.thor.R

/**
 * An invoice's DisplayStatus, mapped by ordinal, with the colour it is shown in.
 */
enum class InvoiceDisplayStatus(@ColorRes val color: Int) {
    NO_STATUS(R.color.invoice_no_status),
    UNPAID(R.color.invoice_unpaid),
    PARTIALLY_PAID(R.color.invoice_partially_paid),
    PAID(R.color.invoice_paid);

    companion object {
        fun fromId(id: Int?) = values().getOrElse(id ?: 0) { NO_STATUS }
    }
}
