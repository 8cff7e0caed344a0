/*
 * Plain dialog that asks whether to link a federated sign-in by logging in, registering or
 * cancelling. All texts arrive already resolved through the constructor, so it looks nothing up.
 * Each button calls the matching listener method and then dismisses.
 */
package com.nordanex.thor.screens.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.nordanex.thor.R
import com.google.android.material.button.MaterialButton

class LinkFederationAccountDialog(
        context: Context,
        private val loginBtnText: String,
        private val registerBtnText: String,
        private val cancelBtnText: String,
        private val mainMsg: String,
        private val loginMsg: String,
        private val registerMsg: String,
        private val listener: LinkFederationAccountDialogListener
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title bar is removed here because requestWindowFeature must run before
        // setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_link_federation)
        // Outside taps never close it. Back can still close it without calling any listener
        // method.
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.tv_message).text = mainMsg
        findViewById<TextView>(R.id.tv_login).text = loginMsg
        findViewById<TextView>(R.id.tv_register).text = registerMsg

        findViewById<MaterialButton>(R.id.btn_login).text = loginBtnText
        findViewById<MaterialButton>(R.id.btn_register).text = registerBtnText
        findViewById<MaterialButton>(R.id.btn_cancel).text = cancelBtnText

        // The listener runs before dismiss, so it acts while the dialog is still showing.
        findViewById<MaterialButton>(R.id.btn_login).setOnClickListener {
            listener.onLogin()
            dismiss()
        }

        findViewById<MaterialButton>(R.id.btn_register).setOnClickListener {
            listener.onRegister()
            dismiss()
        }

        findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }
}
