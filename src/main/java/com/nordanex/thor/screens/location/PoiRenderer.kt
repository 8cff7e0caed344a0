/*
 * Renders point-of-interest rows for a list adapter. createView inflates a row, builds its
 * ViewBinder once and stores it in the view's tag. render reads the binder back from the tag and
 * fills it, so render only works on views made by createView. Tapping a row sends the currently
 * bound Poi to the listener.
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.model.Poi
import com.nordanex.thor.util.GlideApp
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class PoiRenderer @Inject constructor(
        private val listenerProvider: Provider<LocationHeaderRendererListener>
): ItemRenderer<Poi> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The provider is asked once for each new row, so the listener is resolved when a view is
        // created rather than when the renderer is injected.
        val listener = listenerProvider.get()
        view.tag = ViewBinder(view, listener)
        return view
    }

    override fun render(itemView: View, item: Poi) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_poi

    inner class ViewBinder(itemView: View, listener: LocationHeaderRendererListener) {

        @BindView(R.id.iv_poi) lateinit var poiImage: ImageView
        @BindView(R.id.tv_poi_title) lateinit var poiTitle: TextView
        @BindView(R.id.tv_poi_description) lateinit var poiDescription: TextView


        /**
         * This is the last bound item. It is null until bind runs, so a tap before the first bind
         * does nothing.
         */
        private var poi: Poi? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                poi?.let { listener.onPoiClicked(it) }
            }
        }

        fun bind(item: Poi) {
            poi = item
            poiTitle.text = item.title
            poiDescription.text = item.address.simplified
            // For a recycled row, loading into the same ImageView replaces Glide's earlier request
            // for it.
            GlideApp.with(poiImage)
                    .load(item.image)
                    .apply(RequestOptions().centerCrop())
                    .into(poiImage)
        }
    }
}
