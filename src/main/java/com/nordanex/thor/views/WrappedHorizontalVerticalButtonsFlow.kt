/*
 * Widens every given button to this flow's own width and sets buttonsResized.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class WrappedHorizontalVerticalButtonsFlow(context: Context, attrs: AttributeSet?) :
	HorizontalVerticalButtonsFlow(context, attrs) {

	override fun rearrangeFunction(
		materialButton1: MaterialButton,
		materialButton2: MaterialButton,
		materialButton3: MaterialButton?
	) {
		val viewHeight = height
		// The range starts at 1, so an unmeasured button is skipped; with a flow height of 120, a
		// 48-pixel button widens and a 120-pixel one does not.
		if (materialButton1.height in 1 until viewHeight) {
			val maxWidth = width
			materialButton1.width = maxWidth
			materialButton2.width = maxWidth
			materialButton3?.width = maxWidth
			buttonsResized = true
		}
	}

}
