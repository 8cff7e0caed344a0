/*
 * Stores user settings in SharedPreferences, one key per value. Getters read the stored value with
 * a default, and setters write it back with apply.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences

/**
 * User choices: culture, search radius and the app-review prompt state.
 */
class SettingsPreferences(val prefs: SharedPreferences) {
    /**
     * Renaming any of these keys loses the value already saved under the old name.
     */
    private val CULTURE_KEY = "cultureKey"
    private val SEARCH_RADIUS_KEY = "searchRadiusKey"
    private val LAST_SELECTION_NEGATIVE_KEY = "lastSelectionNegativeKey"
    private val APP_REVIEW_SHOW_DATE_KEY = "appReviewShowDateKey"
    private val SHOW_PRE_AUTH_AMOUNT_KEY = "showPreAuthAmountKey"

    /**
     * Null until setCulture has run.
     */
    val culture: String?
        get() = prefs.getString(CULTURE_KEY, null)

    fun setCulture(culture: String) {
        // apply updates the in-memory copy at once, so getters see the new value immediately while
        // the disk write finishes in the background.
        prefs.edit().putString(CULTURE_KEY, culture).apply()
    }

    /**
     * In kilometres; 0 until the instance data has set it.
     */
    val searchRadius: Float
        get() = prefs.getFloat(SEARCH_RADIUS_KEY, 0f)

    fun setSearchRadius(radius: Float) {
        prefs.edit().putFloat(SEARCH_RADIUS_KEY, radius).apply()
    }

    fun setLastSelectionNegative(negative: Boolean) {
        prefs.edit().putBoolean(LAST_SELECTION_NEGATIVE_KEY, negative).apply()
    }

    fun setAppReviewShowDate(time: Long) {
        prefs.edit().putLong(APP_REVIEW_SHOW_DATE_KEY, time).apply()
    }

    /**
     * This is false until setShowPreAuthAmount(true) has run.
     */
    val showPreAuthAmount: Boolean
        get() = prefs.getBoolean(SHOW_PRE_AUTH_AMOUNT_KEY, false)

    fun setShowPreAuthAmount(show: Boolean) {
        prefs.edit().putBoolean(SHOW_PRE_AUTH_AMOUNT_KEY, show).apply()
    }
}
