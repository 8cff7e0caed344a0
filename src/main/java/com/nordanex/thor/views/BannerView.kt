/*
 * Shows a banner with an icon, a message, a do-not-show-again checkbox and two buttons, inflated
 * from banner_view into this layout. Each constructor inflates the layout and wires both buttons
 * to the stored callbacks, so the callbacks can be set at any time after construction. The text
 * setters look their views up by id on each call.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.nordanex.thor.R
import com.google.android.material.button.MaterialButton

class BannerView : LinearLayout {

    /**
     * Receives the checkbox state at the moment dismiss is tapped; while it is null, taps do
     * nothing.
     */
    private var onDismissCallback: ((Boolean) -> Unit)? = null
    private var onActionCallback: (() -> Unit)? = null

    /**
     * The same inflation and wiring is repeated in all three constructors, so any change to it has
     * to be made in each of them.
     */
    constructor(context: Context) : super(context) {
        LinearLayout.inflate(context, R.layout.banner_view, this)

        findViewById<MaterialButton>(R.id.btn_dismiss).setOnClickListener {
            onDismissCallback?.invoke(findViewById<CheckBox>(R.id.cb_do_not_ask_again).isChecked)
        }

        findViewById<MaterialButton>(R.id.btn_banner_action).setOnClickListener {
            onActionCallback?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LinearLayout.inflate(context, R.layout.banner_view, this)

        findViewById<MaterialButton>(R.id.btn_dismiss).setOnClickListener {
            onDismissCallback?.invoke(findViewById<CheckBox>(R.id.cb_do_not_ask_again).isChecked)
        }

        findViewById<MaterialButton>(R.id.btn_banner_action).setOnClickListener {
            onActionCallback?.invoke()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LinearLayout.inflate(context, R.layout.banner_view, this)
        findViewById<MaterialButton>(R.id.btn_dismiss).setOnClickListener {
            onDismissCallback?.invoke(findViewById<CheckBox>(R.id.cb_do_not_ask_again).isChecked)
        }

        findViewById<MaterialButton>(R.id.btn_banner_action).setOnClickListener {
            onActionCallback?.invoke()
        }
    }

    fun setDoNotShowAgainText(text: String) {
        findViewById<CheckBox>(R.id.cb_do_not_ask_again).text = text
    }

    fun setDismissBtnText(text: String) {
        findViewById<MaterialButton>(R.id.btn_dismiss).text = text
        // After the text changes, the button flow is asked to rearrange with the changed button
        // passed first; setActionBtnText does the same with the order reversed.
        findViewById<WrappedHorizontalVerticalButtonsFlow>(R.id.f_buttons)
            .rearrangeButtonsIfNeeded(
                findViewById(R.id.btn_dismiss),
                findViewById(R.id.btn_banner_action)
            )
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        findViewById<ImageView>(R.id.iv_icon).setImageResource(iconRes)
    }

    fun setActionBtnText(text: String) {
        findViewById<MaterialButton>(R.id.btn_banner_action).text = text
        findViewById<WrappedHorizontalVerticalButtonsFlow>(R.id.f_buttons)
            .rearrangeButtonsIfNeeded(
                findViewById(R.id.btn_banner_action),
                findViewById(R.id.btn_dismiss)
            )
    }

    fun setMessage(message: String) {
        findViewById<TextView>(R.id.tv_banner_message).text = message
    }

    /**
     * Passing null clears the callback, so later taps on the action button are ignored.
     */
    fun setActionCallback(func: (() -> Unit)?) {
        onActionCallback = func
    }

    fun setDismissCallback(func: ((Boolean) -> Unit)?) {
        onDismissCallback = func
    }
}
