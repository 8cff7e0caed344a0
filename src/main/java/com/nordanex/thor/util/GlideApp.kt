package com.nordanex.thor.util

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide

/**
 * What Glide's generated GlideApp offers here: the request manager of a view or a context.
 */
object GlideApp {
    fun with(view: View) = Glide.with(view)

    fun with(context: Context) = Glide.with(context)
}
