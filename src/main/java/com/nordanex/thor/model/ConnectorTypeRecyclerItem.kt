/*
 * Holds a connector's plug data together with a compatibility value, in a form that can be shown
 * as a RecyclerItem.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypeRecyclerItem(
        val id: Int,
        val plugName: String,
        val chargingType: ChargingTypeEnum?,
        val maxPhasesAC: Int?,
        val isImportant: Boolean,
        val isCompatible: CompatibleConnectorEnum
) : RecyclerItem {
    /**
     * Widens the Int id to Long, so distinct ids stay distinct.
     */
    override fun getId(): Long = id.toLong()
    /**
     * Returns the same constant for every instance, whatever its field values.
     */
    override fun renderKey(): String = "ConnectorTypeRecyclerItem"
}
