// Stands in for the Facebook SDK's core types the login uses (no registry serves the SDK, and its
// sign-in is Facebook's service); the login itself is com.facebook.login.LoginManager's stand-in.
package com.facebook

class AccessToken(val token: String)

class FacebookException(message: String) : RuntimeException(message)

interface FacebookCallback<T> {
    fun onSuccess(result: T)
    fun onCancel()
    fun onError(error: FacebookException)
}

/** Holds the callback the login answers. */
class CallbackManager private constructor() {
    internal var callback: FacebookCallback<*>? = null

    object Factory {
        @JvmStatic
        fun create() = CallbackManager()
    }
}
