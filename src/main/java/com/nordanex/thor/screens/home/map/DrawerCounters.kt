/*
 * Immutable holder for two integer counters, with data class equality and copy.
 */
package com.nordanex.thor.screens.home.map

data class DrawerCounters(val unreadSupportTicketsCounter: Int, val availableCouponsCounter: Int)
