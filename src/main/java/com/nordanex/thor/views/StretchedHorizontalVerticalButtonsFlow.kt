/*
 * Calls setMaxElementsWrap(1) and sets buttonsResized once the first button's text wraps past one
 * line; the second and third buttons are never inspected.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class StretchedHorizontalVerticalButtonsFlow(context: Context, attrs: AttributeSet?) : HorizontalVerticalButtonsFlow(context, attrs) {

	override fun rearrangeFunction(
		materialButton1: MaterialButton,
		materialButton2: MaterialButton,
		materialButton3: MaterialButton?
	) {
		if(materialButton1.lineCount > 1) {
			setMaxElementsWrap(1)
			buttonsResized = true
		}
	}

}
