/*
 * Records two values for each of three banners (profile, invoice, vehicle): a do-not-show flag and
 * a last-shown time, kept in the SharedPreferences passed in. Each banner has the same four calls.
 * Reads return false or 0 when nothing is stored. Writes use apply, so the disk write is queued,
 * while later reads on the same prefs object see the new value at once.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences

class BannerPreferences(val prefs: SharedPreferences) {

    private val PROFILE_DO_NOT_SHOW_KEY = "profileDoNotShowKey"
    private val PROFILE_LAST_SHOWN_KEY = "profileLastShownKey"
    private val INVOICE_DO_NOT_SHOW_KEY = "invoiceDoNotShowKey"
    private val INVOICE_LAST_SHOWN_KEY = "invoiceLastShownKey"
    private val VEHICLE_DO_NOT_SHOW_KEY = "vehicleDoNotShowKey"
    private val VEHICLE_LAST_SHOWN_KEY = "vehicleLastShownKey"

    fun profileDoNotShow() : Boolean {
        // False until setProfileDoNotShow runs.
        return prefs.getBoolean(PROFILE_DO_NOT_SHOW_KEY, false)
    }

    fun profileLastShown() : Long {
        // 0 when updateProfileLastShown has never run.
        return prefs.getLong(PROFILE_LAST_SHOWN_KEY, 0L)
    }

    /**
     * Only ever stores true. No method here clears the flag once it is set, and the invoice and
     * vehicle setters work the same way.
     */
    fun setProfileDoNotShow() {
        val editor = prefs.edit()
        editor.putBoolean(PROFILE_DO_NOT_SHOW_KEY, true)
        editor.apply()
    }

    fun updateProfileLastShown(time: Long) {
        val editor = prefs.edit()
        editor.putLong(PROFILE_LAST_SHOWN_KEY, time)
        editor.apply()
    }

    fun invoiceDoNotShow() : Boolean {
        return prefs.getBoolean(INVOICE_DO_NOT_SHOW_KEY, false)
    }

    fun invoiceLastShown() : Long {
        return prefs.getLong(INVOICE_LAST_SHOWN_KEY, 0L)
    }

    fun setInvoiceDoNotShow() {
        val editor = prefs.edit()
        editor.putBoolean(INVOICE_DO_NOT_SHOW_KEY, true)
        editor.apply()
    }

    fun updateInvoiceLastShown(time: Long) {
        val editor = prefs.edit()
        editor.putLong(INVOICE_LAST_SHOWN_KEY, time)
        editor.apply()
    }

    fun vehicleDoNotShow() : Boolean {
        return prefs.getBoolean(VEHICLE_DO_NOT_SHOW_KEY, false)
    }

    fun vehicleLastShown() : Long {
        return prefs.getLong(VEHICLE_LAST_SHOWN_KEY, 0L)
    }

    fun setVehicleDoNotShow() {
        val editor = prefs.edit()
        editor.putBoolean(VEHICLE_DO_NOT_SHOW_KEY, true)
        editor.apply()
    }

    fun updateVehicleLastShown(time: Long) {
        val editor = prefs.edit()
        editor.putLong(VEHICLE_LAST_SHOWN_KEY, time)
        editor.apply()
    }
}
