/*
 * Stores strings by key in an encrypted preferences file, encrypting both keys and values.
 */
package com.nordanex.thor.util.extensions

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import javax.inject.Inject

/**
 * String values kept in their own encrypted preferences file.
 */
class SecurePreferencesLongStringValues @Inject constructor(context: Context) {
    /**
     * The master key is created on first use and reused after that. SIV encrypts keys
     * deterministically, so lookups by key still work.
     */
    private val prefs = EncryptedSharedPreferences.create(
        "nordanex_secret_long_values",
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    fun getLongStringValue(key: String): String? = prefs.getString(key, null)

    fun setLongStringValue(key: String, value: String) {
        // commit writes synchronously, so a read that follows sees the change.
        prefs.edit().putString(key, value).commit()
    }

    fun removeLongStringValue(key: String) {
        prefs.edit().remove(key).commit()
    }
}
