/*
 * Renders one tariff row of the pricing list. A tariff's power levels are flattened into time
 * slots, and each price in a slot becomes its own text row under the tariff.
 */
package com.nordanex.thor.screens.pricing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.databinding.ListItemTariffBreakdownBinding
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject

/**
 * A tariff's title and summary, then one row per price of each of its time slots, the slot's
 * hours first where it is not valid all day.
 */
class TariffBreakdownRenderer @Inject constructor(
        private val priceFormatter: CurrencyFormatter
) : ItemRenderer<TariffBreakdownItem> {

    override fun createView(parent: ViewGroup): View =
            ListItemTariffBreakdownBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun render(itemView: View, item: TariffBreakdownItem) {
        itemView.findViewById<TextView>(R.id.tv_title).text = item.tariff.title
        // The description takes priority, and the summary is used only when the description is
        // null.
        itemView.findViewById<TextView>(R.id.tv_tariff_summary).text = item.tariff.description ?: item.tariff.tariffSummary
        val prices = itemView.findViewById<LinearLayout>(R.id.ll_prices)
        // Item views are reused, so the rows from an earlier binding must be removed or they would
        // pile up.
        prices.removeAllViews()
        item.tariff.powers.flatMap { it.times }.forEach { time ->
            val hours = if (time.generalValid || time.hourFrom == null) "" else "${time.hourFrom}–${time.hourTo} "
            time.prices.forEach {
                // Inflated with the container as parent but not attached, then added explicitly.
                val row = LayoutInflater.from(prices.context).inflate(R.layout.view_simple_pricing_item, prices, false)
                row.findViewById<TextView>(R.id.tv_tariff).text =
                        "$hours${it.type?.title}: ${priceFormatter.format(it.pricePerUnit, currency = item.currencyCode)}/${it.type?.unit}"
                prices.addView(row)
            }
        }
    }

    override fun layoutRes(): Int = R.layout.list_item_tariff_breakdown
}
