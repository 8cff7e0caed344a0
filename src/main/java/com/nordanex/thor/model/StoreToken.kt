/*
 * Pairs a Token with a user's name, email and id, plus a loggedOut flag that defaults to false;
 * newInstance passes all five values straight to the constructor.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class StoreToken(
    var token: Token,
    var name: String,
    val email: String,
    val id: Long,
    var loggedOut: Boolean = false
) {

    companion object {

        fun newInstance(
            token: Token,
            name: String,
            email: String,
            id: Long,
            loggedOut: Boolean
        ): StoreToken {
            return StoreToken(token, name, email, id, loggedOut)
        }
    }
}
