/*
 * A filter icon button: a FrameLayout that inflates a layout whose root view sends clicks and long
 * clicks to Kotlin lambdas stored here, not to ordinary View listeners. setChecked swaps the icon
 * between the active and the normal filter drawable. The tint comes from the first styleable
 * attribute and defaults to the app bar text color. Both lambdas are cleared on detach, so callers
 * must set them again if the view is attached again.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordanex.thor.R

class FilterCompoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var isChecked: Boolean = false
    private var onClickListener: (() -> Unit)? = null
    private var onLongClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_filter_button, this, true)
        // Clicks are caught on root_view, not on this frame; with no callback set, a click does
        // nothing.
        findViewById<ConstraintLayout>(R.id.root_view).setOnClickListener {
            onClickListener?.invoke()
        }
        processAttrs(context, attrs)
        // Returns true only when a callback exists, so without one the long press is not consumed
        // and can go on to the system's default handling.
        findViewById<ConstraintLayout>(R.id.root_view).setOnLongClickListener {
            onLongClickListener?.let { it() }
            onLongClickListener != null
        }
    }

    private fun processAttrs(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.FilterCompoundButton).apply {
            val textColor =
                this.getColor(
                    0,
                    context.getColor(R.color.appbarTextColor)
                )
            findViewById<ImageView>(R.id.iv_filter).imageTintList = ColorStateList.valueOf(textColor)
            recycle()
        }
    }

    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        findViewById<ImageView>(R.id.iv_filter).setImageResource(if(isChecked) R.drawable.ic_filter_active else R.drawable.ic_filter)
    }

    /**
     * Takes a lambda, so it is an overload distinct from View.setOnClickListener(OnClickListener);
     * the View version would attach to this frame and not to root_view.
     */
    fun setOnClickListener(callback: () -> Unit) {
        this.onClickListener = callback
    }

    fun setOnLongClickListener(callback: () -> Unit) {
        this.onLongClickListener = callback
    }

    /**
     * Drops both callbacks so that anything their lambdas capture is no longer held once the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        onClickListener = null
        onLongClickListener = null
        super.onDetachedFromWindow()
    }
}
