package com.nordanex.thor.screens.payment.payurussia

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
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
        fun newInstance(dataObject: PayuRussiaDataObject) = PayuRussiaController(Bundle()).apply { this.dataObject = dataObject }
    }

    var dataObject: PayuRussiaDataObject? = null

    @Inject
    lateinit var viewModel: PayuRussiaViewModel

    @Inject
    lateinit var presenter: PayuRussiaPresenter

    override fun layoutRes() = R.layout.screen_payurussia

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.dataObject().observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
            view.findViewById<WebView>(R.id.web_view).apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                data.secureUrl?.let { loadUrl(it) }
            }
        }, Timber::e)
    )
}
