/*
 * Finds the add-card button and root view in source by id and stores them in the ViewBinder's
 * fields, failing with a message that names the field if either is missing. unbind only drops the
 * target reference, and a second call throws.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils

import com.nordanex.thor.R
import com.google.android.material.button.MaterialButton

class `ButtonListItemRenderer$ViewBinder_ViewBinding`(
    target: ButtonListItemRenderer.ViewBinder,
    source: View
) : Unbinder {
    private var target: ButtonListItemRenderer.ViewBinder?

    init {
        this.target = target
        target.addCardBtn = Utils.findRequiredViewAsType<MaterialButton>(
                source, R.id.btn_add_card,
                "field 'addCardBtn'", MaterialButton::class.java)
        target.rootView = Utils.findRequiredView(source, ro.renovatio.echarge.R.id.root_view, "field 'rootView'")
    }

    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
