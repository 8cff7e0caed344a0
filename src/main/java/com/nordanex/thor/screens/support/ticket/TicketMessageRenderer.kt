/*
 * Renders one step of a support ticket conversation as a list row. createView inflates the row,
 * asks the provider for a presenter and stores a ViewBinder in the view's tag, and render takes
 * that binder back out to fill the row. The binder shows the message text, a formatted time and
 * the first attached image, and passes image taps to the presenter.
 */
package com.nordanex.thor.screens.support.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.support.TicketResolvanceStep
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.RoundCornersTransform
import com.nordanex.thor.views.MessageView
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class TicketMessageRenderer @Inject constructor(
	private val dateFormatter: SimpleDateTimeFormatter,
	private val presenterProvider: Provider<TicketDetailsPresenter>,
	private val localisationService: LocalisationService
) : ItemRenderer<TicketResolvanceStep> {

	override fun createView(parent: ViewGroup): View {
		val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
		val presenter = presenterProvider.get()
		// The tag keeps the bound views with the row, so render can reuse them; render's cast
		// fails for any view not made by createView.
		view.tag = ViewBinder(view, presenter)
		return view
	}

	override fun render(itemView: View, item: TicketResolvanceStep) {
		(itemView.tag as ViewBinder).bind(item)
	}

	override fun layoutRes(): Int {
		return R.layout.list_item_ticket_message
	}

	inner class ViewBinder(itemView: View, presenter: TicketDetailsPresenter) {

		init {
			ButterKnife.bind(this, itemView)
		}

		@BindView(R.id.mv_support_message)
		lateinit var messageView: MessageView

		@BindView(R.id.iv_message)
		lateinit var messageImage: ImageView

		private var item: TicketResolvanceStep? = null

		/**
		 * Each branch sets visibility in both directions because rows are recycled: a row that
		 * last showed text or an image must be reset for a step that has none.
		 */
		fun bind(item: TicketResolvanceStep) {
			this.item = item
			messageView.move(item.isUserMessage)

			if (item.message.isBlank()) {
				messageView.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
			} else {
				messageView.findViewById<TextView>(R.id.tv_message).text = item.message
				messageView.findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
			}

			messageView.findViewById<TextView>(R.id.tv_date).text =
				dateFormatter.toHourIfTodayOrDate(item.time, localisationService.getCurrentLocale())

			if (item.fileUris.isNotEmpty()) {
				messageImage.visibility = View.VISIBLE
				// Only the first of fileUris is shown. The corner choice below reads tv_message's
				// visibility, so it relies on the text branch above having run first.
				GlideApp.with(messageImage)
					.load(item.fileUris.first())
					.apply(
						RequestOptions()
							.centerCrop()
							.transform(
								// With a visible text the image sits under it, so only the top corners are rounded
								if (messageView.findViewById<TextView>(R.id.tv_message).visibility == View.VISIBLE) {
									RoundCornersTransform(
										floatArrayOf(
											24f, 24f,
											24f, 24f,
											0f, 0f,
											0f, 0f
										)
									)
								} else {
									// With no text, the image stands alone and all four corners
									// get a 24 px radius.
									RoundedCorners(24)
								}
							)
					)
					.into(messageImage)
			} else {
				messageImage.visibility = View.GONE
			}
		}

		/**
		 * Initializers run in declaration order, so this block runs after ButterKnife has set
		 * messageImage; moved above the first init it would read an unset lateinit and throw. The
		 * listener reads the binder's current item, so a tap before any bind, or on a step without
		 * files, does nothing.
		 */
		init {
			messageImage.setOnClickListener {
				item?.let {
					if (item!!.fileUris.isNotEmpty()) {
						presenter.onImageClicked(item!!.fileUris.first())
					}
				}
			}
		}

	}

}
