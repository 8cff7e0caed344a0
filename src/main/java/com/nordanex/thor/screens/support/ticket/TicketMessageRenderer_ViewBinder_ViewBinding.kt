/*
 * Links a ViewBinder's two view fields to views found by id in the row, and clears them again on
 * unbind. Lookup fails when an id is missing or its view has the wrong type. A second unbind
 * throws, because target is already null by then.
 */
package com.nordanex.thor.screens.support.ticket

import android.view.View
import android.widget.ImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.nordanex.thor.R
import com.nordanex.thor.views.MessageView

class `TicketMessageRenderer$ViewBinder_ViewBinding`(
	target: TicketMessageRenderer.ViewBinder,
	source: View
) : Unbinder {
	private var target: TicketMessageRenderer.ViewBinder?

	init {
		this.target = target
		target.messageView = Utils.findRequiredViewAsType(
			source,
			R.id.mv_support_message,
			"field 'messageView'",
			MessageView::class.java
		)
		target.messageImage = Utils.findRequiredViewAsType(
			source,
			R.id.iv_message,
			"field 'messageImage'",
			ImageView::class.java
		)
	}

	override fun unbind() {
		val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
		val target2 = target
		// lateinit properties can't be assigned null from Kotlin, so their public backing fields are cleared directly
		TicketMessageRenderer.ViewBinder::class.java.getField("messageView").set(target2, null)
		TicketMessageRenderer.ViewBinder::class.java.getField("messageImage").set(target2, null)
		// Nulling target marks the binding as spent, which is what the check at the top of unbind
		// tests.
		this.target = null
	}
}
