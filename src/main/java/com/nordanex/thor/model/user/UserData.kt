/*
 * A user together with an id and the sendRFIDCard flag.
 */
package com.nordanex.thor.model.user

data class UserData(val id: Long, val user: User, val sendRFIDCard: Boolean)
