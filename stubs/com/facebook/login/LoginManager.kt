// Stands in for the Facebook SDK's LoginManager (no registry serves the SDK, and its sign-in is
// Facebook's service): the login ends at once with the access token of the account signed in to
// Facebook on the device (signedInToken, handed in), or is cancelled when there is none.
package com.facebook.login

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    private var callbackManager: CallbackManager? = null

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbackManager.callback = callback
        this.callbackManager = callbackManager
    }

    @Suppress("UNCHECKED_CAST")
    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        val callback = callbackManager?.callback as FacebookCallback<LoginResult>? ?: return
        signedInToken?.let { callback.onSuccess(LoginResult(AccessToken(it))) } ?: callback.onCancel()
    }

    companion object {
        private val instance = LoginManager()

        @JvmField
        var signedInToken: String? = null

        @JvmStatic
        fun getInstance() = instance
    }
}
