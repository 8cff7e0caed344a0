/*
 * Shows a single message bubble that move places at the start or end. Margins, text alignment and
 * background color follow the chosen side.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.nordanex.thor.R
import kotlin.math.max
import kotlin.math.min

class MessageView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_ticket_message, this)
        this.orientation = VERTICAL
        // The typed array is obtained and recycled without any attribute being read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MessageView)
        a.recycle()
    }

    fun move(right: Boolean) {
        val l = findViewById<LinearLayout>(R.id.layout_message).layoutParams as LinearLayout.LayoutParams
        val marginStart = l.marginStart
        val marginEnd = l.marginEnd
        if (right) {
            l.gravity = Gravity.END
            // The larger margin goes on the side opposite the bubble: start 16 and end 64 become
            // start 64 and end 16 for right, and stay as they are for left.
            l.marginStart = max(marginEnd, marginStart)
            l.marginEnd = min(marginEnd, marginStart)
        } else {
            l.gravity = Gravity.START
            l.marginStart = min(marginEnd, marginStart)
            l.marginEnd = max(marginEnd, marginStart)
        }

        // Reassigning the params makes the layout apply the changed gravity and margins.
        findViewById<LinearLayout>(R.id.layout_message).layoutParams = l
        this.gravity = if (right) Gravity.END else Gravity.START

        findViewById<TextView>(R.id.tv_message).gravity = if (right) Gravity.END else Gravity.START
        findViewById<TextView>(R.id.tv_date).gravity = if (right) Gravity.END else Gravity.START

        val bg = if (right) context.getColor(
            R.color.help_desk_message_right_color
        ) else context.getColor(R.color.help_desk_message_left_color)
        // A color of 0 is fully transparent, so in that case the existing background is kept.
        if (bg != 0) {
            findViewById<LinearLayout>(R.id.layout_message).setBackgroundColor(bg)
        }
    }
}
