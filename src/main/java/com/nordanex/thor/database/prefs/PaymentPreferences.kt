/*
 * Saves one BePaidCallbackBody as JSON through SecurePreferencesLongStringValues and reads it
 * back, so the callback outlives the current screen or process. A null body deletes the stored
 * value.
 */
package com.nordanex.thor.database.prefs

import com.nordanex.thor.model.payment.bepaid.BePaidCallbackBody
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.squareup.moshi.Moshi
import timber.log.Timber

class PaymentPreferences(
    private val securePreferencesLongStringValues: SecurePreferencesLongStringValues,
    private val moshi: Moshi
) {
    private val PAYMENT_KEY = "PaymentKey"

    private val adapter = moshi.adapter(BePaidCallbackBody::class.java)

    fun getBePaidCallbackBody(): Optional<BePaidCallbackBody> {
        val paymentString = securePreferencesLongStringValues.getLongStringValue(PAYMENT_KEY)
        return try {
            // Gives None when the JSON parses to null or when any exception is thrown, for example
            // when the stored text is missing or malformed.
            adapter.fromJson(paymentString).toOptional()
        } catch (e: Exception) {
            None
        }
    }

    /**
     * Callers clear the stored callback by passing null rather than through a separate method.
     */
    fun setBePaidCallbackBody(body: BePaidCallbackBody?) {
        try {
            if (body == null) {
                securePreferencesLongStringValues.removeLongStringValue(PAYMENT_KEY)
            } else {
                val jsonCallback = adapter.toJson(body)
                securePreferencesLongStringValues.setLongStringValue(PAYMENT_KEY, jsonCallback)
            }
        } catch (e: Throwable) {

            // Any error is only logged, so callers get no sign that the save or removal did not
            // happen.
            Timber.e("Error saving callback")
        }
    }
}
