/*
 * Receives one of three choices: log in, register or cancel.
 */
package com.nordanex.thor.screens.login

interface LinkFederationAccountDialogListener {
    fun onLogin()
    fun onRegister()
    fun onCancel()
}
