/*
 * Draws one plug type row from the filter state in the view model and passes taps to the filters
 * presenter.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.ConnectorTypeRecyclerItem
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * A plug type row: its name, a check when chosen; a tap chooses or drops it.
 */
class ConnectorTypeRenderer @Inject constructor(
        private val viewModel: FiltersViewModel,
        private val presenter: Provider<FiltersPresenter>
) : ItemRenderer<ConnectorTypeRecyclerItem> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: ConnectorTypeRecyclerItem) {
        itemView.findViewById<TextView>(R.id.text1).text = item.plugName
        // Reads the current state at bind time, so a row only changes when it is rebound. The
        // controller forces that rebind with notifyDataSetChanged on each state change.
        itemView.findViewById<ImageView>(R.id.iv_checkmark).visibilityFromBoolean(item.id in viewModel.current().connectorTypes)
        itemView.isActivated = item.id in viewModel.current().connectorTypes
        // Only the id is passed; the Provider yields the presenter at tap time.
        itemView.setOnClickListener { presenter.get().onPlugTypeClicked(item.id) }
    }
}
