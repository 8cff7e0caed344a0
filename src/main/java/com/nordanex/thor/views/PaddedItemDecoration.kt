package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.dpToPixels
import timber.log.Timber

/**
 * Draws a divider under each laid-out child of a RecyclerView. Skip counts apply to the parent's
 * current children, not to adapter positions.
 */
open class PaddedItemDecoration :  RecyclerView.ItemDecoration {

	private var divider: Drawable? = null
	private var skipFirst = 0
	private var skipLast = 0
	private var paddingStart = 0
	private var paddingEnd = 0
	private var ignorePadding = false

	constructor(context: Context) {
		divider = ContextCompat.getDrawable(context, R.drawable.divider)
	}

	constructor(context: Context, @DrawableRes resId: Int) {
		divider = ContextCompat.getDrawable(context, resId)
	}

	@Suppress("KDocUnresolvedReference")
	/**
	 * Constructs a divider for the list item
	 * @param context the context of the view to use for Drawable initialization
	 * @param skipFirst the skip item count to skip from the top of the list
	 * @param skipLast the skip item count to skip from the bottom of the list
	 * @param paddingStart the line padding from the start
	 * @param paddingEnd the line padding from the end
	 */
	constructor(context: Context, skipFirst: Int, skipLast: Int, ignoreParentPadding: Boolean = false, paddingStart: Float = 0f, paddingEnd: Float = 0f) : this(context) {
		this.skipFirst = skipFirst
		this.skipLast = skipLast
		// Padding arrives in dp and is converted to pixels once, here.
		this.paddingStart = dpToPixels(paddingStart)
		this.paddingEnd = dpToPixels(paddingEnd)
		this.ignorePadding = ignoreParentPadding
	}

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		// With ignorePadding the line spans the full parent width, and only the decoration's own
		// padding is inset.
		val start = (if (this.ignorePadding) 0 else parent.paddingStart) + this.paddingStart
		val end = (if (this.ignorePadding) parent.width else (parent.width - parent.paddingEnd)) - this.paddingEnd

		Timber.d("CHILD COUNT: ${parent.childCount}")
		// Starting one index early draws the bottom divider of the last skipped child, which
		// serves as the top line of the first shown item. For example, skipFirst=2, skipLast=1 and
		// 5 children give i = 1..3. With skipFirst=0 the range starts at -1, which is skipped
		// below.
		for (i in (skipFirst - 1) until (parent.childCount - skipLast)) {
			if (i == -1) continue
			val child = parent.getChildAt(i)
			val params = child.layoutParams as RecyclerView.LayoutParams

			// A top line above the first child is drawn only when nothing is skipped.
			if(i == 0 && skipFirst == 0) {
				val dividerHeightTop = child.top - params.topMargin
				drawDivider(start, end, c, dividerHeightTop)
			}
			val dividerHeightBottom = child.bottom + params.bottomMargin
			drawDivider(start, end, c, dividerHeightBottom)
		}
	}

	private fun drawDivider(start: Int, end: Int, c: Canvas, height: Int) {
		// The divider's top edge sits at the given y and it extends by its intrinsic height: y=100
		// with an intrinsic height of 2 gives 100..102.
		divider!!.setBounds(start, height, end, (divider!!.intrinsicHeight + height))
		divider!!.draw(c)
	}
}
