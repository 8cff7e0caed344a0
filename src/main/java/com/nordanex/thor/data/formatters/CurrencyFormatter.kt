/*
 * Formats money amounts as locale-formatted numbers joined with a currency code or symbol. The
 * currency code and the number locale are fields set on the main thread by two subscriptions. The
 * public format picks the currency, can swap in a symbol, and hands off to the private overload.
 */
package com.nordanex.thor.data.formatters

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Observable values arrive asynchronously. Until they do, the currency is the resource default and
 * the locale is the device default.
 */
class CurrencyFormatter constructor(private val instanceDataRepository: InstanceDataRepository, private val localisationService: LocalisationService, context:Context) {

    /**
     * Starts as the device default and is replaced each time culture() emits.
     */
    private var locale: Locale = Locale.getDefault()

    var currency: String = context.getString(R.string.default_currency)
        private set

    init {
        // Errors on either stream are only printed, and the previous value stays in place.
        instanceDataRepository.getInstanceData().observeOn(AndroidSchedulers.mainThread()).subscribe({ instanceData ->
            currency = instanceData.currency
        }) { it.printStackTrace() }

        localisationService.culture().observeOn(AndroidSchedulers.mainThread()).subscribe({
            locale = Locale.forLanguageTag(it)
        }) {
            it.printStackTrace()
        }
    }

    /**
     * A null argument falls back to the current currency. A code that Currency.getInstance rejects
     * is returned unchanged as its own symbol. The symbol uses the localisation service's current
     * locale, not the locale field.
     */
    fun getSymbol(currency: String?):String {
        val currency = currency ?: this.currency
        return try {
            Currency.getInstance(currency).getSymbol(localisationService.getCurrentLocale() )
        }catch (e:Exception){
            // NOP
            currency
        }
    }

    fun format(value: Double?, fixedDecimals:Int? = null, currency: String? = null, useSymbol:Boolean = false): String {
        var currency = currency ?: this.currency

        if(useSymbol){
            currency = getSymbol(currency)
        }
        // A null value shows as a dash, but only after any symbol lookup has already run.
        return if (value == null)  "-" else format(value, currency, fixedDecimals)
    }

    private fun format(value: Double, currency: String, fixedDecimals:Int?): String {
        return NumberFormat.getInstance(locale).apply{
            // With no fixedDecimals, 0 to 2 fraction digits are shown: 3.5 gives 3.5 and 3.456
            // gives 3.46, while fixedDecimals 2 gives 3.50.
            maximumFractionDigits = fixedDecimals ?: 2
            minimumFractionDigits = fixedDecimals ?: 0
        }.format(value).let{ localizedValue ->
            val displayValue =  when(MyApplication.appContext.resources.getBoolean(R.bool.wallet_currency_before_number)){
                true -> "$currency $localizedValue"
                false -> "$localizedValue $currency"
            }

            displayValue
        }
    }
}
