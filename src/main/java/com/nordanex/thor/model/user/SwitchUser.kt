package com.nordanex.thor.model.user

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * An account the signed-in user may switch to.
 */
data class SwitchUser(
    private val id: Long,
    val blocked: Boolean,
    val email: String?,
    val externalCode: String?,
    val name: String,
    val surname: String
) : RecyclerItem {

    override fun getId() = id

    override fun renderKey(): String = "SwitchUser"
}
