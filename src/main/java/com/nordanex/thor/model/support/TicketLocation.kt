/*
 * A ticket's location: its friendly name and Address, built by TicketDetailsLocationScheme.
 */
package com.nordanex.thor.model.support

import com.nordanex.thor.model.Address

data class TicketLocation(val friendlyName: String, val address: Address)
