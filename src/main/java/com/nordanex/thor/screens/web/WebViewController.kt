/*
 * Shows a web page in a screen. newInstance puts the init object into the args bundle and sets the
 * payment listener on the new instance. onViewBound reads the init object back, wires the
 * toolbar's back button and title, enables JavaScript and loads the url. Each url the page tries
 * to navigate to goes to the listener first; when it answers true, the WebView does not load that
 * url and the screen is popped.
 */
package com.nordanex.thor.screens.web

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import javax.inject.Inject

/**
 * Shows a web page inside the app, titled as its [WebViewInitObject] says.
 */
class WebViewController(args: Bundle) : BaseController(args) {

    companion object {
        private const val KEY_INIT = "webViewInit"

        /**
         * A hosted payment page's listener is told each page it opens, and the page closes at its return page.
         */
        fun newInstance(init: WebViewInitObject, listener: CardcomPaymentListener? = null) =
            WebViewController(Bundle().apply { putParcelable(KEY_INIT, init) }).apply { paymentListener = listener }
    }

    /**
     * Set by newInstance after construction and not put into the args bundle; with null, no
     * navigation is intercepted.
     */
    var paymentListener: CardcomPaymentListener? = null

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var privateRepository: DuskyPrivateRepository

    override fun layoutRes() = R.layout.screen_web_view

    override fun onViewBound(view: View) {
        // The !! throws if the controller was built without the init object, which newInstance
        // always puts in.
        val init = args.getParcelable<WebViewInitObject>(KEY_INIT)!!
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        // toolbar.title = it yields Unit, never null, so the translated title is used only when
        // titleString is null.
        init.titleString?.let { toolbar.title = it } ?: init.title?.let { toolbar.bindTranslate(it) }
        view.findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Returns true, so the WebView skips the url, only when the listener answers true;
                // then the screen pops. A null listener gives null == true, which is false, so the
                // page loads the url itself.
                @Deprecated("Also called by the newer form")
                override fun shouldOverrideUrlLoading(view: WebView, url: String) =
                    (paymentListener?.onCardcomPaymentPage(Uri.parse(url)) == true).also { if (it) screenNavigator.pop() }
            }
            // JavaScript and the client are set before this call so that they already apply to the
            // first page.
            loadUrl(init.url.toString())
        }
    }
}
