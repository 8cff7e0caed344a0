/*
 * Stores startup bookkeeping in the SharedPreferences passed in: the last version code that was
 * initialized, the first-login and onboarding flags, and the last time translations were synced.
 * Writes use apply, so they are queued to disk asynchronously.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences

class BootstrapPreferences(val preferences: SharedPreferences) {
    private val LAST_VERSION_INIT_KEY = "previousInitVersionKey"
    private val FIRST_LOGIN = "firstLoginKey"
    private val LAST_TRANSLATIONS_SYNC_KEY = "lastTranslationsSyncKey"
    private val FIRST_RUN_KEY = "firstRunKey"

    fun getInitializedVersionCode() : Int {
        // -1 until updateInitializedVersionCode is first called.
        return preferences.getInt(LAST_VERSION_INIT_KEY, -1)
    }

    fun updateInitializedVersionCode(versionCode: Int) {
        val editor = preferences.edit()
        editor.putInt(LAST_VERSION_INIT_KEY, versionCode)
        editor.apply()
    }

    fun getIsFirstLogin() : Boolean {
        // Defaults to true, and updateFirstLogin only ever writes false, so the flag goes one way.
        return preferences.getBoolean(FIRST_LOGIN, true)
    }

    fun updateFirstLogin() {
        val editor = preferences.edit()
        editor.putBoolean(FIRST_LOGIN, false)
        editor.apply()
    }

    fun getLastTranslationsSyncTime() : Long {
        return preferences.getLong(LAST_TRANSLATIONS_SYNC_KEY, 0L)
    }

    fun updateTranslationsSyncTime(time: Long) {
        val editor = preferences.edit()
        editor.putLong(LAST_TRANSLATIONS_SYNC_KEY, time)
        editor.apply()
    }

    fun getShouldShowOnboarding() : Boolean {
        // Stays true until updateWasOnboardingShown stores false under the same key.
        return preferences.getBoolean(FIRST_RUN_KEY, true)
    }

    fun updateWasOnboardingShown() {
        val editor = preferences.edit()
        editor.putBoolean(FIRST_RUN_KEY, false)
        editor.apply()
    }
}
