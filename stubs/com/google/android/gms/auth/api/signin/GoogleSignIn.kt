// Stands in for Play services' Google Sign-In (no registry serves Play services, and the sign-in is
// Google's service): the account signed in to Google on the device hands back its ID token
// (signedInIdToken, handed in) at once; with none the sign-in fails.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import com.google.android.gms.tasks.Task

class GoogleSignInAccount(val idToken: String?)

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        fun requestIdToken(serverClientId: String) = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInClient internal constructor() {
    fun silentSignIn(): Task<GoogleSignInAccount> = GoogleSignIn.signedInIdToken
        ?.let { Task(GoogleSignInAccount(it), null) }
        ?: Task(null, IllegalStateException("No Google account is signed in"))
}

object GoogleSignIn {
    @JvmField
    var signedInIdToken: String? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient()
}
