package com.nordanex.thor.util

import butterknife.Unbinder

object ButterKnifeUtils {

    @JvmStatic
    fun unbind(unbinder: Unbinder) {
        unbinder.unbind()
    }
}
