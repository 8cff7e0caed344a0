/*
 * Supplies the two pages of the past sessions root screen and their title strings.
 */
package com.nordanex.thor.screens.session.root

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.session.list.PastSessionsController
import javax.inject.Inject

class PastSessionsRootPageFactory @Inject constructor() : PageFactory {

    /**
     * Only index 1 gives invoices; any other index, including 0, gives the sessions list.
     */
    override fun get(index: Int): Controller = if (index == INDEX_INVOICES) InvoicesController() else PastSessionsController()

    /**
     * Must match the two indices in the companion object.
     */
    override fun getSize() = 2

    override fun getTitleResourceId(index: Int) = if (index == INDEX_INVOICES) R.string.invoices else R.string.past_sessions

    companion object {
        const val INDEX_SESSIONS = 0
        const val INDEX_INVOICES = 1
    }
}
