/*
 * Remembers where each gesture went down and declines to intercept moves that lean vertical from
 * there.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal list that leaves mostly vertical drags to its parent.
 */
class ConsiderateHorizontalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
        } else if (e.actionMasked == MotionEvent.ACTION_MOVE && abs(e.y - downY) > abs(e.x - downX)) {
            return false
        }
        // Down events reach RecyclerView too, which needs them to track where a drag begins.
        return super.onInterceptTouchEvent(e)
    }
}
