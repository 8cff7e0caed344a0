/*
 * Shows a dialog with no title, an HTML-formatted message, and accept and decline buttons labelled
 * by the caller. Each button calls the listener and then closes the dialog. The views come from
 * the layout set in onCreate, so they exist only once the dialog is created.
 */
package com.nordanex.thor.screens.registration

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow
import com.google.android.material.button.MaterialButton

class TermsAndConsentsDialog(context: Context, private val msg: String, private val accept: String, private val decline: String, private val listener: TermsAndConsentsDialogListener) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_terms_and_consents)

        findViewById<TextView>(R.id.tv_message).text = fromHtml(msg)

        findViewById<MaterialButton>(R.id.btn_accept).text = accept
        findViewById<MaterialButton>(R.id.btn_decline).text = decline

        // When the layout has no f_buttons view, the ?. call skips rearranging the buttons.
        findViewById<WrappedHorizontalVerticalButtonsFlow?>(R.id.f_buttons)?.rearrangeButtonsIfNeeded(
            findViewById(R.id.btn_accept),
            findViewById(R.id.btn_decline)
        )

        // The listener runs before dismiss, while the dialog is still showing.
        findViewById<MaterialButton>(R.id.btn_accept).setOnClickListener {
            listener.onAccept()
            dismiss()
        }
        findViewById<MaterialButton>(R.id.btn_decline).setOnClickListener {
            listener.onDecline()
            dismiss()
        }

    }
}
