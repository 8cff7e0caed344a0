/*
 * Recycler list row with a stable id, a string-resource label, a warning flag and an action to
 * run; every row shares one render key.
 */
package com.nordanex.thor.model.wallet

import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.RecyclerItem

data class NavigationListItem(
	private val id: Long,
	@StringRes val menuItemStringRes: Int,
	val showWarning: Boolean = false,
	val navFunction: () -> Unit,
) : RecyclerItem {
	override fun getId(): Long = id

	override fun renderKey(): String = RENDER_KEY

	companion object {
		const val RENDER_KEY = "NavigationMenuItemRenderKey"
	}
}
