/*
 * Renders one image row. createView inflates the row and stores a ViewBinder in its tag. render
 * reads that binder back, so it expects views made by createView. Each bind loads the URI with
 * Glide, center-cropped, and keeps the item for taps.
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject

/**
 * A photo in a row of photos; a tapped photo opens in the image viewer.
 */
class RecyclerImageRenderer @Inject constructor(private val screenNavigator: ScreenNavigator) : ItemRenderer<RecyclerImage> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: RecyclerImage) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_image

    inner class ViewBinder(itemView: View) {

        @BindView(R.id.iv)
        lateinit var imageView: ImageView

        init {
            ButterKnife.bind(this, itemView)
            // The listener is set once per view and reads image at tap time. After recycling, a
            // tap opens the URI of the item bound now.
            itemView.setOnClickListener { image?.let { screenNavigator.goToImageViewer(it.imageUri) } }
        }

        /**
         * This initializer runs after the init block because it is declared later. That does no
         * harm, because the lambda reads image only on a tap.
         */
        private var image: RecyclerImage? = null

        fun bind(item: RecyclerImage) {
            image = item
            GlideApp.with(imageView.context)
                    .load(item.imageUri)
                    .apply(RequestOptions().centerCrop())
                    .into(imageView)
        }
    }
}
