package com.nordanex.thor.base.drawer

/**
 * Drawer actions that the screen around the drawer carries out.
 */
interface DrawerOutsideActionConsumer {
    fun onSwitchUserClicked()
}
