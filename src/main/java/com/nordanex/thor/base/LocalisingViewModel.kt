/*
 * Base ViewModel whose extension functions fill data-binding ObservableFields with translated or
 * currency-formatted text. Translation subscriptions are handed to the DisposableManager, which
 * owns their release.
 */
package com.nordanex.thor.base

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService

abstract class LocalisingViewModel(val disposableManager: DisposableManager,
                                   val localisationService: LocalisationService,
                                   val currencyFormatter: CurrencyFormatter?) : ViewModel() {

    fun ObservableField<String>.translate(res: Int, capMode: CapitalizationMode = CapitalizationMode.NONE) : ObservableField<String> {
        disposableManager.add(localisationService.bindTranslation(res) {
            val str: String
            when (capMode) {
                CapitalizationMode.NONE -> {
                    str = it
                }
                CapitalizationMode.LOWER -> {
                    str = it.toLowerCase()
                }
                CapitalizationMode.SENTENCE -> {
                    // Lowers the whole string and then uppercases only the first character, e.g.
                    // "HELLO World" becomes "Hello world".
                    str = it.toLowerCase().capitalize()
                }
            }

            this@translate.set(str)
        })

        // Returns the same field so a property can be created and bound in one expression.
        return this
    }

    fun ObservableField<String>.formatCurrency(value: Double, decimals: Int = 2, currency: String) {
        // Without a formatter the safe call yields null, so the field is set to null.
        this.set(currencyFormatter?.format(value, decimals, currency, true))
    }

    enum class CapitalizationMode {
        NONE,
        SENTENCE,
        LOWER
    }
}
