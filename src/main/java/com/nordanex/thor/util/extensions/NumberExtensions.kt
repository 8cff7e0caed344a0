package com.nordanex.thor.util.extensions

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts with the system display metrics, so no context is needed.
 */
fun Float.dpToPixels(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).roundToInt()

@JvmName("dpToPixelsOf")
fun dpToPixels(dp: Float): Int = dp.dpToPixels()

fun spToPixels(sp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics).roundToInt()
