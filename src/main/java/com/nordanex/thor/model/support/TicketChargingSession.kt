/*
 * A ticket's charging session: its id and the time charging started.
 */
package com.nordanex.thor.model.support

import org.threeten.bp.ZonedDateTime

data class TicketChargingSession(val id: Long, val chargingFrom: ZonedDateTime)
