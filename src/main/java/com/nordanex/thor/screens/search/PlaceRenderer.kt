/*
 * Shows Place items in a list. createView inflates the row layout and stores a ViewBinder in the
 * view's tag, and render reads that binder back to fill the address and detail texts. Each binder
 * remembers the last place it was given, so a tap on the row sends that place to the presenter's
 * onPlaceClicked.
 */
package com.nordanex.thor.screens.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.model.Place
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class PlaceRenderer @Inject constructor(val presenterProvider: Provider<PlaceSearchPresenter>)
    : ItemRenderer<Place> {

    override fun layoutRes(): Int = R.layout.list_item_seach

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // Keeping the binder in the tag lets render reuse the bound views instead of looking them
        // up again.
        view.tag = ViewBinder(view, presenterProvider.get())
        return view
    }

    override fun render(itemView: View, item: Place) {
        // Only createView sets this tag, so render expects views that createView made.
        val binder = itemView.tag as ViewBinder
        binder.bind(item)
    }

    class ViewBinder(itemView: View, presenter: PlaceSearchPresenter) {
        @BindView(R.id.tv_address)
        lateinit var addressText: TextView

        @BindView(R.id.tv_address_detail)
        lateinit var addressDetail: TextView

        /**
         * Stays null until the first bind, so a tap before that does nothing.
         */
        private var place: Place? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener { place?.let { presenter.onPlaceClicked(it) } }
        }

        fun bind(place: Place) {
            this.place = place
            addressText.text = place.address
            addressDetail.text = place.addressDetail
        }
    }
}
