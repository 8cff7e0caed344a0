/*
 * A base for ConstraintLayout Flow helpers that lay out two or three buttons; subclasses supply
 * the arrangement in rearrangeFunction. rearrangeButtonsIfNeeded returns early when either of the
 * first two buttons is null. Otherwise it posts rearrangeFunction to button1's queue, so it runs
 * after the pending layout pass. Once buttonsResized is true, nothing more is posted.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow
import com.google.android.material.button.MaterialButton

abstract class HorizontalVerticalButtonsFlow(context: Context, attrs: AttributeSet?) :
    Flow(context, attrs) {
    var buttonsResized = false

    fun rearrangeButtonsIfNeeded(
        button1: MaterialButton?,
        button2: MaterialButton?,
        button3: MaterialButton? = null
    ) {
        button1 ?: return
        button2 ?: return

        if (!buttonsResized) {
            button1.post {
                rearrangeFunction(button1, button2, button3)
            }
        }
    }

    abstract fun rearrangeFunction(
        button1: MaterialButton,
        button2: MaterialButton,
        button3: MaterialButton?
    )
}
