package com.nordanex.thor.model.payment.payment_card_list

import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.RecyclerItem

/**
 * A button as the last row of a list.
 */
data class ButtonListItem(@StringRes val btnText: Int) : RecyclerItem {

    override fun getId() = btnText.toLong()

    override fun renderKey(): String = "ButtonListItem"
}
