/*
 * Callback with one method that receives the SwitchUser that was picked.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.model.user.SwitchUser

interface SwitchUserClickListener {
    fun onSwitchUserSelected(user: SwitchUser)
}
