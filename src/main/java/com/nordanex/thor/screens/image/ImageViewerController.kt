/*
 * Shows a single image filling the screen. The image source travels in the controller's bundle:
 * newInstance sets it, and it is read back when the view is bound.
 */
package com.nordanex.thor.screens.image

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenImageBinding
import com.nordanex.thor.util.GlideApp

/**
 * One image on the whole screen, zoomable.
 */
class ImageViewerController(bundle: Bundle) : BaseController(bundle) {

    override fun layoutRes() = R.layout.screen_image

    override fun onViewBound(view: View) {
        val binding = ScreenImageBinding.bind(view)
        // Glide ties the load to the image view, so the request ends with that view.
        GlideApp.with(binding.pwImage).load(args.getString(IMAGE_SRC_KEY)).into(binding.pwImage)
    }

    companion object {
        const val IMAGE_SRC_KEY = "IMAGE_SRC_KEY"

        fun newInstance(imageSrc: String?) = ImageViewerController(bundleOf(IMAGE_SRC_KEY to imageSrc))
    }
}
