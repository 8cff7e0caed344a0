/*
 * Shows a payment page in a WebView. newInstance stores the data object and listener on the
 * instance, and the component hands the data object on for injection. Once the view model's
 * dataObject stream emits, the secure url loads with JavaScript enabled. Every page the WebView is
 * about to open is passed to the listener, and a true answer pops the screen.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.setNavIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * PayU Russia's hosted payment page, opened at its secure url.
 */
class PayuRussiaController(args: Bundle) : BaseController(args) {

    companion object {
        /**
         * The prerequisites are not parcelable, so the data lives in the instance.
         */
        fun newInstance(dataObject: PayuRussiaDataObject, listener: PayuRussiaResultListener? = null) =
            PayuRussiaController(Bundle()).apply { this.dataObject = dataObject; this.listener = listener }
    }

    /**
     * The module reads this during injection, so it must be set before the controller is injected.
     * It lives only in memory, not in args.
     */
    var dataObject: PayuRussiaDataObject? = null

    /**
     * Told each page the payment page opens; the screen closes at the payment's return page.
     */
    var listener: PayuRussiaResultListener? = null

    @Inject
    lateinit var viewModel: PayuRussiaViewModel

    @Inject
    lateinit var presenter: PayuRussiaPresenter

    override fun layoutRes() = R.layout.screen_payurussia

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavIcon(R.drawable.ic_back)
            // Back pops this exact controller through its router.
            setNavigationOnClickListener { router.popController(this@PayuRussiaController) }
            bindTranslate(R.string.payment_card)
        }
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.dataObject().observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
            view.findViewById<WebView>(R.id.web_view).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    // Only the String-url form is overridden. Returning true stops the WebView
                    // from loading that url; false lets it load, which includes the case where no
                    // listener is set.
                    @Deprecated("Also called by the newer form")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String) =
                        (listener?.onPayuRussiaPage(Uri.parse(url)) == true).also { if (it) router.popController(this@PayuRussiaController) }
                }
                // A null secureUrl leaves the WebView without a page.
                data.secureUrl?.let { loadUrl(it) }
            }
        }, Timber::e)
    )
}
