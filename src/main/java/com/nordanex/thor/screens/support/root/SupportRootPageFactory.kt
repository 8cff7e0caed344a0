/*
 * Builds the support pager's two pages from SupportRootInitObj. With external support on and a
 * non-empty link, every index gets a web view of that link. Otherwise index 0 gives the welcome
 * screen and any other index the tickets list.
 */
package com.nordanex.thor.screens.support.root

import android.net.Uri
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.support.tickets.TicketsController
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.web.WebViewInitObject

@ScreenScope
class SupportRootPageFactory(
    val initObj: SupportRootInitObj
) : PageFactory {

    override fun get(
        index: Int
    ): Controller {
        return when {
            // This is tested before the index, so an empty link falls back to the built-in pages.
            initObj.hasExternalSupport && initObj.externalSupportLink.isNotEmpty() -> {
                WebViewController.newInstance(
                    WebViewInitObject(
                        url = Uri.parse(initObj.externalSupportLink),
                        title = R.string.nav_support
                    )
                )
            }
            index == INDEX_CREATE -> SupportWelcomeController.newInstance()
            else -> TicketsController.newInstance()
        }
    }

    override fun getSize() = 2

    /**
     * Titles ignore initObj, so they read help and tickets even when both pages show the web view.
     */
    override fun getTitleResourceId(
        index: Int
    ) = when (index) {
        INDEX_CREATE -> R.string.nav_help
        else -> R.string.nav_tickets
    }

    companion object {
        const val INDEX_CREATE = 0
        const val INDEX_MESSAGES = 1
    }
}
