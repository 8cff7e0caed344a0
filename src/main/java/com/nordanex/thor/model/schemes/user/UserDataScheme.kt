package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.user.UserData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Basic user data.
 *
 * @property id User's id
 * @property user user details
 * @property sendRFIDCard the "SendRFIDCard" flag
 */
@JsonClass(generateAdapter = true)
data class UserDataScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "User") val user: UserScheme,
    @Json(name = "SendRFIDCard") val sendRFIDCard: Boolean
) {
    /**
     * Arguments are positional, so their order must match UserData's constructor; the nested user
     * goes through toUser.
     */
    fun toModel() = UserData(
        id,
        user.toUser(),
        sendRFIDCard
    )
}
