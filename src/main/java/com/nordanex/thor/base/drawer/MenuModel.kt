/*
 * Describes one drawer entry with its text, icon, warning, counter and a visibility condition;
 * MenuItemId keys the map from header to children.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

/**
 * The condition defaults to true, and the counter defaults to 0, which the adapter shows as no
 * badge.
 */
data class MenuModel(
    val id: MenuItemId,
    val isGroup: Boolean,
    val inAuth: Boolean = false,
    val inAnon: Boolean = false,
    val icon: Int?, //when null no icon resource is set for a group item
    val text: String = "",
    val warning: Warning = Warning.NONE,
    val condition: (InstanceData, Int) -> Boolean = { _, _ -> true },
    val counter: Int = 0

) {
    enum class MenuItemId {
        LOGIN,
        LOGOUT,
        RFID,
        PROFILE,
        SWITCH_PROFILE,
        LANGUAGE,
        VEHICLE,
        SESSIONS,
        PAYMENT,
        SUPPORT,
        OUR_SERVICE,
        HELP,
        COUPONS,
        GROUP_PROFILE,
        GROUP_PAYMENT,
        GROUP_CONTACT,
        GROUP_FAQ_NEWS,
        SETTINGS,
        NEWS,
        FAQ,
        CUSTOM_MENU_LINK
    }
}
