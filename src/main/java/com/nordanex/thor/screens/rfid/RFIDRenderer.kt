/*
 * Renders RFIDRenderer.Item rows for the data source under the RFID key. The presenter comes
 * through a Provider because the presenter itself depends on the data source built from this
 * renderer, and it is fetched only on tap.
 */
package com.nordanex.thor.screens.rfid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.rfid.RFID
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import javax.inject.Inject
import javax.inject.Provider

/**
 * One card of the list, dimmed while blocked; a tap opens the card for blocking or unblocking.
 */
class RFIDRenderer @Inject constructor(
    private val presenterProvider: Provider<RFIDPresenter>
) : ItemRenderer<RFIDRenderer.Item> {

    data class Item(val rfid: RFID) : RecyclerItem {
        override fun getId(): Long = rfid.id

        /**
         * Must match the RFID key that RFIDModule maps to this renderer.
         */
        override fun renderKey(): String = "RFID"
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: Item) {
        itemView.findViewById<TextView>(R.id.tv_number).text = item.rfid.number
        itemView.alpha = if (item.rfid.blocked) 0.5f else 1f
        // Set on each bind, so a reused row opens the card it shows now.
        itemView.setOnClickListener { presenterProvider.get().onRfidClicked(item.rfid) }
    }

    override fun layoutRes(): Int = R.layout.list_item_rfid
}
