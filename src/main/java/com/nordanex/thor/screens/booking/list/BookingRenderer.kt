/*
 * Binds one booking row: the title shows the location name, the time line shows the planned from
 * and to times in the locale's short style, and a tap goes to the list presenter.
 */
package com.nordanex.thor.screens.booking.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * A booking's location and planned times.
 */
class BookingRenderer @Inject constructor(
    private val presenterProvider: Provider<BookingsListPresenter>
) : ItemRenderer<BookingItem> {

    private val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

    override fun layoutRes() = R.layout.list_item_booking

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: BookingItem) {
        val booking = item.booking
        itemView.findViewById<TextView>(R.id.tv_title).text = booking.locationName
        // Both ends use the same formatter and are joined by an en dash with a space on each side.
        itemView.findViewById<TextView>(R.id.tv_time).text =
            "${formatter.format(booking.plannedFrom)} – ${formatter.format(booking.plannedTo)}"
        // The presenter is fetched from its Provider at tap time, not when the renderer is built.
        itemView.setOnClickListener { presenterProvider.get().onBookingClicked(booking) }
    }
}
