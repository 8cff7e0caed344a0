package com.nordanex.thor.screens.session.root

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.session.list.PastSessionsController
import javax.inject.Inject

class PastSessionsRootPageFactory @Inject constructor() : PageFactory {

    override fun get(index: Int): Controller = PastSessionsController()

    override fun getSize() = 1

    override fun getTitleResourceId(index: Int) = R.string.past_sessions

    companion object {
        const val INDEX_SESSIONS = 0
        const val INDEX_INVOICES = 1
    }
}
