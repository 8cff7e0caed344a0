/*
 * Holds what the location screen shows for one location, plus its loading flag and error code.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Access

data class LocationState(val loading: Boolean = true, val error : Int = -1,
                         val name: String,
                         val address: String,
                         val owner: String,
                         val workingTime: String,
                         val isOpenAllDay: Boolean,
                         val distance: String,
                         val access: Access) {
    /**
     * Success needs two things: loading has finished and error is still -1. A default state
     * (loading true) is never a success.
     */
    val isSuccess get() = !loading && error == -1
}
