/*
 * Draws one map type row from a MapTypeRecyclerItem and reports a tap to the shared MapViewModel.
 * The title is the translated string resource, kept current by a binding that lasts until the
 * screen's disposables are cleared, and the checkmark shows only on the selected item.
 */
package com.nordanex.thor.screens.home.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject

/**
 * A map type row: its name, a check on the current one; a tap chooses it.
 */
class MapTypeRenderer @Inject constructor(
        private val mapViewModel: MapViewModel,
        private val localisationService: LocalisationService,
        @ForScreen private val disposables: DisposableManager
) : ItemRenderer<MapTypeRecyclerItem> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    /**
     * Inflated against the parent for its layout params but not attached, because the RecyclerView
     * attaches the row itself.
     */
    override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: MapTypeRecyclerItem) {
        val text = itemView.findViewById<TextView>(R.id.text1)
        disposables.add(localisationService.bindTranslation(item.title) { text.text = it })
        itemView.findViewById<ImageView>(R.id.iv_checkmark).visibilityFromBoolean(item.isSelected)
        // The relay keeps this type as its latest value, so every later subscriber to mapType()
        // receives it.
        itemView.setOnClickListener { mapViewModel.mapTypeSelected().accept(item.type) }
    }
}
