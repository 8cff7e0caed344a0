/*
 * Renders one support ticket as a list row and sends row taps to the tickets presenter. createView
 * stores a ViewBinder in the view's tag, and render casts it back and binds the ticket, filling a
 * warning icon, location, category title, last update time and last message. The click listener
 * reads whichever ticket was bound most recently.
 */
package com.nordanex.thor.screens.support.tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.databinding.ListItemSupportTicketBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.FormatStyle

class TicketRenderer @Inject constructor(
	private val dateTimeFormatter: SimpleDateTimeFormatter,
	private val presenterProvider: Provider<TicketsPresenter>,
	private val localisationService: LocalisationService
) :
	ItemRenderer<Ticket> {


	override fun createView(parent: ViewGroup): View {
		val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
		val presenter = presenterProvider.get()
		view.tag = ViewBinder(view, presenter)
		return view
	}

	override fun render(itemView: View, item: Ticket) {
		(itemView.tag as ViewBinder).bind(item)
	}

	override fun layoutRes(): Int {
		return R.layout.list_item_support_ticket
	}

	inner class ViewBinder(itemView: View, private val presenter: TicketsPresenter) {

		private lateinit var binding: ListItemSupportTicketBinding
		private var item: Ticket? = null

		fun bind(item: Ticket) {
			this.item = item

			// The warning shows only for MORE_BY_OPERATOR; any other status hides it, which also
			// resets a recycled row.
			binding.ivWarning.visibility = if (item.status == SupportTicketStatusEnum.MORE_BY_OPERATOR) View.VISIBLE else View.GONE

			// A ticket without a location hides the line rather than leaving the previous row's
			// address in place.
			if (item.location == null) {
				binding.tvLocation.visibility = View.GONE
			} else {
				binding.tvLocation.visibility = View.VISIBLE
				binding.tvLocation.text = item.location.address.simplified
			}

			val userTypeMessage = binding.tvTitle
			// A null category leaves the title empty.
			userTypeMessage.text = item.category?.title

			binding.tvTimeUpdated.text =
				dateTimeFormatter.toHourIfTodayOrDate(item.lastUpdateTime, localisationService.getCurrentLocale())

			binding.tvContent.text = item.lastStepMessage
		}

		init {
			// The binding is created before the listener is set. item is still null at this point,
			// so a tap before the first bind is ignored.
			binding = ListItemSupportTicketBinding.bind(itemView)
			itemView.setOnClickListener {
				item?.let {
					it.location?.address?.simplified
					it.session?.let { it.chargingFrom.toZonedLocalizedDateTime(FormatStyle.SHORT, localisationService.getCurrentLocale()) }

					presenter.onTicketClicked(it)
				}
			}
		}

	}


}
