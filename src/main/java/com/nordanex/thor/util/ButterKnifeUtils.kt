package com.nordanex.thor.util

import butterknife.Unbinder

object ButterKnifeUtils {

    /**
     * Unbinds once; a null or already cleared binding is left alone.
     */
    @JvmStatic
    fun unbind(unbinder: Unbinder?) {
        try {
            unbinder?.unbind()
        } catch (e: IllegalStateException) {
        }
    }
}
