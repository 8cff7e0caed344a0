/*
 * Returns the device's primary locale as a language tag.
 */
package com.nordanex.thor.localisation

import android.content.Context
import android.os.Build

class LocaleService(var appContext: Context) {

    fun getDeviceLocale(): String {
        // API 24 and up use the first entry of the locale list, and older APIs use the single
        // locale.
        val deviceLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appContext.resources.configuration.locales[0]
        } else {
            appContext.resources.configuration.locale
        }

        return deviceLocale.toLanguageTag()
    }

}
