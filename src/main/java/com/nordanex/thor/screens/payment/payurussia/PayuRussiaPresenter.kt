/*
 * Pushes a fresh PayuRussiaData into the view model each time the language stream emits. Each
 * value pairs that language with the fixed prerequisites and secure URL from the injected data
 * object, and with the formatter's current currency. The subscription starts in the constructor
 * and goes to the disposable manager.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class PayuRussiaPresenter @Inject constructor(@ForScreen
                                              private val disposableManager: DisposableManager,
                                              private val viewModel: PayuRussiaViewModel,
                                              private val payuData: PayuRussiaDataObject,
                                              private val priceFormatter: CurrencyFormatter,
                                              private val localisationService: LocalisationService) {

    init {
        // Stream errors are only logged; in RxJava an error ends the stream, so no later language
        // changes reach the view model.
        disposableManager.add(
                localisationService.language()
                        .subscribe({ lang ->
                            viewModel.dataObjectUpdated().accept(PayuRussiaData(
                                    payuData.prerequisites,
                                    priceFormatter.currency,
                                    lang,
                                    payuData.secureUrl))
                        }, { Timber.e(it) }))
    }

}
