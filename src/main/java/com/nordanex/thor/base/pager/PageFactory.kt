package com.nordanex.thor.base.pager

import androidx.annotation.StringRes
import com.bluelinelabs.conductor.Controller

/**
 * The pages of a pager screen, made on demand by index.
 */
interface PageFactory {
    fun get(index: Int): Controller

    val size: Int

    @StringRes
    fun getTitleResourceId(index: Int): Int
}
