/*
 * Keeps sign-in credentials: one current Token and a multi-account list of StoreToken entries,
 * both turned into JSON with Moshi and stored through SecurePreferencesLongStringValues, plus an
 * FCM token kept in an EncryptedSharedPreferences file. The constructor opens that encrypted file,
 * wiping shared preferences and retrying once on an IOException, then loads the saved list into
 * tokenStore. Each list method here ends in setTokensStore, which replaces tokenStore in memory
 * and rewrites the whole JSON array, so the memory copy and the stored copy match after each call.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences
import android.webkit.CookieManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import com.nordanex.thor.util.clearSharedPreferences
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import timber.log.Timber

class AuthPreferences(
    private val securePreferencesLongStringValues: SecurePreferencesLongStringValues,
    private val moshi: Moshi
) {
    private val TOKEN_KEY = "tokenKey"
    private val TOKEN_STORE_KEY = "TOKEN_STORE_KEY"
    private val FCM_TOKEN_KEY = "fcmTokenKey"
    private val tokenAdapter = moshi.adapter(Token::class.java)

    /**
     * Assigned in init before any other member can run, and only used for the FCM token.
     */
    private var encryptedSharedPreferences: SharedPreferences

    /**
     * In-memory copy of the saved account list, read once at construction; the update methods
     * below write it back together with the stored JSON.
     */
    var tokenStore: List<StoreToken>

    init {
        try {
            // A second IOException from the retry is not caught and escapes the constructor.
            encryptedSharedPreferences = initialiseSecurePrefs()
        } catch (e: IOException) {
            // clear the shared prefs and create new ones
            Timber.e(e)
            clearSharedPreferences(MyApplication.context)
            // try the same one more time
            encryptedSharedPreferences = initialiseSecurePrefs()
        }

        // Must run after encryptedSharedPreferences is set, because Kotlin initializes declared
        // properties and init blocks in source order.
        tokenStore = getTokenStoreFromPrefs()
    }

    companion object {
        const val SECRET_SHARED_PREFS_FILE_NAME = "nordanex_secret_shared_pref"
    }

    /**
     * Set as a side effect of initialiseSecurePrefs, so after construction it is always the editor
     * of the current encrypted file, and updateFCMToken and clearFCMToken reuse it.
     */
    private lateinit var sharedPreferencesEditor: SharedPreferences.Editor
    private fun initialiseSecurePrefs(): SharedPreferences {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedSharedPreferences
            .create(
                SECRET_SHARED_PREFS_FILE_NAME,
                masterKeyAlias,
                MyApplication.context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ).also { sharedPrefs ->
                sharedPreferencesEditor = sharedPrefs.edit()
            }
    }

    /**
     * Returns None both when nothing is stored and when the stored text fails to parse, because
     * every exception is caught.
     */
    fun getToken(): Optional<Token> {
        val tokenString = securePreferencesLongStringValues.getLongStringValue(TOKEN_KEY)
        return try {
            tokenAdapter.fromJson(tokenString).toOptional()
        } catch (e: Exception) {
            None
        }
    }

    fun updateToken(token: Token) {
        val jsonToken = tokenAdapter.toJson(token)

        securePreferencesLongStringValues.setLongStringValue(TOKEN_KEY, jsonToken)
    }

    fun clearToken() {
        securePreferencesLongStringValues.removeLongStringValue(TOKEN_KEY)
    }

    fun getFCMToken(): Optional<String> {
        val string = encryptedSharedPreferences.getString(FCM_TOKEN_KEY, null)

        if (string != null)
            return string.toOptional()

        return None
    }

    fun updateFCMToken(token: String) {
        // commit writes synchronously, so the value is on disk when this returns.
        sharedPreferencesEditor.putString(FCM_TOKEN_KEY, token).commit()
    }

    fun clearFCMToken() {
        sharedPreferencesEditor.remove(FCM_TOKEN_KEY).commit()
    }

    /**
     * Falls back to an empty list when the JSON parses to null or parsing throws for any reason.
     */
    private fun getTokenStoreFromPrefs() : List<StoreToken> {
        val tokenStoreString = securePreferencesLongStringValues.getLongStringValue(TOKEN_STORE_KEY)
        return try {
            val type = Types.newParameterizedType(List::class.java, StoreToken::class.java)
            val adapter: JsonAdapter<List<StoreToken>> = moshi.adapter(type)

            adapter.fromJson(tokenStoreString) ?: emptyList<StoreToken>()
        } catch (e: Exception) {
            emptyList<StoreToken>()
        }
    }

    /**
     * Example: with ids 1 and 2 stored, passing id 2 keeps two entries and sets entry 2 back to
     * loggedOut false, while passing id 3 appends it and gives three.
     */
    fun updateTokenInTheTokensStore(storeToken: StoreToken) {
        val tokenList = tokenStore.toMutableList()

        // An unknown id is appended. For a known id the token and name are replaced and loggedOut
        // reset in place. toMutableList copies only the list, so those entries are the same objects
        // held in tokenStore.
        if (tokenList.none { it.id == storeToken.id }) {
            tokenList.add(storeToken)
        } else {
           tokenList.forEach {
               if (it.id == storeToken.id) {
                   it.token = storeToken.token
                   it.name = storeToken.name
                   it.loggedOut = false
               }
           }
        }

        setTokensStore(tokenList)
    }

    private fun setTokensStore(tokenList: List<StoreToken>) {
        tokenStore = tokenList
        val type = Types.newParameterizedType(List::class.java, StoreToken::class.java)
        val adapter: JsonAdapter<List<StoreToken>> = moshi.adapter(type)
        val jsonTokens = adapter.toJson(tokenList)

        securePreferencesLongStringValues.setLongStringValue(TOKEN_STORE_KEY, jsonTokens)
    }

    /**
     * Drops every entry whose access token matches, not just the first, and then persists the
     * shorter list.
     */
    fun removeTokenInStore(accessToken: String){
        tokenStore = tokenStore.toMutableList().filter { storeToken ->
            storeToken.token.accessToken != accessToken
        }
        setTokensStore(tokenStore)

        // Clears all WebView cookies for the app, not only those of the removed account.
        CookieManager.getInstance().removeAllCookie()
    }

    /**
     * Keeps the matching entries in the list and only flags them; because the mutable copy holds
     * the same objects, tokenStore shows the flag even before setTokensStore runs.
     */
    fun logoutForMultiUser(accessToken : String){
        val tokenList = tokenStore.toMutableList()
        tokenList.forEach {
            if (it.token.accessToken == accessToken) {
                it.loggedOut = true
            }
        }
        setTokensStore(tokenList)
    }

}
