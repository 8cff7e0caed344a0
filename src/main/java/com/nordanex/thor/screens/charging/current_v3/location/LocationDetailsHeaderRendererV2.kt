/*
 * Renders the header row of a location list. createView builds a ViewBinder for each new row and
 * keeps it in the view's tag, and render reuses that binder for each LocationDetailsHeader. A bind
 * sets the binding's view model, loads the images into their own nested adapter and rebuilds the
 * opening-hours rows from scratch. Favourite and navigate clicks are tracked as analytics events,
 * then passed to a listener that is taken from a provider once per created view.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemLocationHeader2Binding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.screens.location.RecyclerImage
import com.nordanex.thor.screens.location.RecyclerImageRenderer
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import androidx.recyclerview.widget.RecyclerView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.util.TealiumHelper
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LocationDetailsHeaderRendererV2 @Inject constructor(
    private val localisationService: LocalisationService,
    private val listenerProvider: Provider<LocationHeaderRendererListener>,
    private val context: Context,
    private val imageRenderer: RecyclerImageRenderer
) : ItemRenderer<LocationDetailsHeader> {

    /**
     * render casts the tag back to ViewBinder, so it only works on views that were made here.
     */
    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        val listener = listenerProvider.get()
        view.tag = ViewBinder(view, listener)
        return view
    }

    override fun render(itemView: View, item: LocationDetailsHeader) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_location_header_2

    /**
     * It is an inner class so it can reach the renderer's localisation service, image renderer and
     * context.
     */
    inner class ViewBinder(itemView: View, val listener: LocationHeaderRendererListener) {
        private val binding: ListItemLocationHeader2Binding? = DataBindingUtil.bind(itemView)
        /**
         * disposables keep the two label translations for the whole life of the view.
         * openingTimeDisposables holds only the current item's translations and is cleared on
         * every bind.
         */
        internal val disposables = CompositeDisposable()
        private val openingTimeDisposables = CompositeDisposable()
        private var item: LocationDetailsHeader? = null
        /**
         * The images get their own data source, which maps the "RecyclerImage" key to the injected
         * image renderer.
         */
        private val images = RecyclerDataSource(mapOf("RecyclerImage" to imageRenderer))
        private val imagesList = itemView.findViewById<RecyclerView>(R.id.rv_images)

        init {
            imagesList.adapter = RecyclerAdapter(images)
            disposables.add(localisationService.translate(itemView.findViewById(R.id.tv_favourite_label), R.string.favourites))
            disposables.add(localisationService.translate(itemView.findViewById(R.id.tv_navigate_label), R.string.navigate))
            RxView.attachEvents(binding!!.root)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::ignore)
        }

        fun bind(item: LocationDetailsHeader) {
            this.item = item

            binding?.viewmodel = item
            binding?.eventHandlers = this
            // Each image takes its list position as its id, so three images get ids 0, 1 and 2.
            images.setData(item.images.mapIndexed { i, image -> RecyclerImage(i.toLong(), image.uri) })
            imagesList.visibilityFromBoolean(item.images.isNotEmpty())
            // A recycled view could otherwise keep the previous item's hour rows, or receive a
            // late translation for that item. So old bindings are dropped and old rows removed
            // before new ones are added.
            openingTimeDisposables.clear()
            binding?.llOpen?.removeAllViews()

            // The cases are checked in this order: open 24/7, then no working times, then not open
            // today, and otherwise one row per working-time pair. For example, 08:00–12:00 and
            // 13:00–18:00 give two rows in the locale's short time style, such as "8:00 AM - 12:00
            // PM" in US English.
            when {
                item.isOpen247() -> openingTimeDisposables.add(localisationService.bindTranslation(R.string.open_247) {
                    addOpeningTime(this, it)
                })
                item.workingTimes.isEmpty() -> openingTimeDisposables.add(localisationService.bindTranslation(
                        R.string.open_hours_unavailable) { addOpeningTime(this, it) })
                else -> {
                    if (!item.isOrWillBeOpenToday() ) {
                        openingTimeDisposables.add(localisationService.bindTranslation(R.string.closed_for_today) {
                            addOpeningTime(this, it)
                        })
                    } else {
                        item.workingTimes.forEach {
                            val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(localisationService.getCurrentLocale())
                            addOpeningTime(this, "${it.first.format(formatter)} - ${it.second.format(formatter)}")
                        }
                    }
                }
            }
        }

        /**
         * The new TextView takes its context from the passed binder's container but is added to
         * this binder's container. Every caller here passes this binder, so both are the same.
         */
        private fun addOpeningTime(binder: ViewBinder, time: String) {
            val textView = TextView(binder.binding?.llOpen?.context)
            textView.text = time
            binding?.llOpen?.addView(textView)
        }

        /**
         * The request carries the opposite of the current favourite state, and the header itself
         * is not changed here.
         */
        fun onFavClicked(view: View) {
            item?.let {
                TealiumHelper.trackEvent(context, TealiumHelper.Event.LOCATION_INFO_FAVOURITE)
                listener.onFavouriteClicked(!it.isFavourite, it.id)
            }
        }

        fun onNavClicked() {
            item?.let {
                TealiumHelper.trackEvent(context, TealiumHelper.Event.LOCATION_INFO_JOURNEY)
                // The event is tracked even when a coordinate is missing, but navigation is only
                // requested when both latitude and longitude are present.
                if (it.access.lng != null && it.access.lat != null)
                    listener.onNavigateClicked(it.access.lat, it.access.lng)
            }
        }

    }

    companion object {
        const val RENDER_KEY: String = "CurrentChargingLocationHeaderRenderer"
    }
}
