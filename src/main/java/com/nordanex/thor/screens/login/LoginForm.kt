/*
 * Pairs an e-mail with a password; the class checks neither.
 */
package com.nordanex.thor.screens.login

data class LoginForm(val email: String, val password: String)
