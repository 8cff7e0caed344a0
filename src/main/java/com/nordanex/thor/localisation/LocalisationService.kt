/*
 * Serves translated strings for UI elements from translations stored in the database, keyed by
 * culture codes such as "en-GB". initTranslations publishes the stored cultures, matches the
 * current culture against them and then loads that culture's key/value map; setCulture saves a new
 * culture and repeats the matching and loading. The translations map, cultureRelay and
 * initializationRelay are shared state: lookups wait on initializationRelay until a load has
 * finished. Culture matching emits nothing until initTranslations has published a non-empty
 * culture list.
 */
package com.nordanex.thor.localisation

import android.content.Context
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

open class LocalisationService(
    private val appContext: Context,
    currentCulture: String,
    internal var defaultCulture: String,
    private val settingsPreferences: SettingsPreferences,
    private val database: AppDatabase,
    private val syncService: TranslationsSyncService
) {
    private var translations: Map<String, String> = emptyMap()
    private var supportedLanguagesRelay: BehaviorRelay<List<String>> = BehaviorRelay.create()

    /**
     * Starts false; getTranslation holds lookups back until this becomes true.
     */
    private val initializationRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val cultureRelay: BehaviorRelay<String> = BehaviorRelay.create()
    private var currentLocale: Locale? = null

    init {
        cultureRelay.accept(currentCulture)
        initializationRelay.accept(false)
    }

    /**
     * Waits for the first non-empty culture list. An exact match wins. Otherwise the first
     * supported culture with the same language part, compared ignoring case, is used, and
     * defaultCulture is the last resort. For example, "de-AT" against ["en-GB", "de-DE"] gives
     * "de-DE", and "fr-FR" gives defaultCulture.
     */
    private fun getClosestSupportedCulture(requestedCulture: String): Single<String> {
        return supportedLanguagesRelay
            .filter { it.isNotEmpty() }
            .firstOrError()
            .observeOn(Schedulers.io())
            .map { supportedLanguages ->
                if (supportedLanguages.contains(requestedCulture)) {
                    requestedCulture
                } else {
                    val language = getCultureLanguage(requestedCulture)
                    val matchingCultures = supportedLanguages
                        .map { Pair(it, it.substringBefore('-')) }
                        .filter { it.second.toLowerCase(Locale.ROOT) == language.toLowerCase(Locale.ROOT) }
                        .map { it.first }
                    matchingCultures.firstOrNull() ?: defaultCulture
                }
            }
    }

    /**
     * Returns the text before the first '-', or the whole string if there is none. For example,
     * "pt-BR" gives "pt".
     */
    internal fun getCultureLanguage(culture: String): String {
        return culture.split('-').first()
    }

    fun culture(): Observable<String> = cultureRelay

    fun language(): Observable<String> {
        return culture()
            .map(this::getCultureLanguage)
    }

    fun setCulture(culture: String, loadTranslations: Boolean = true) {
        settingsPreferences.setCulture(culture)
        // Resetting to false makes lookups that start during the switch wait for the new culture's
        // map rather than reading the old one.
        if (initializationRelay.hasValue() && initializationRelay.value == true) {
            initializationRelay.accept(false)
        }
        getClosestSupportedCulture(culture)
            .doOnSuccess {
                cultureRelay.accept(it)
            }
            .flatMap { if (loadTranslations) loadTranslations() else Single.just(false) }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })
        // Drops any cached fallback so the next getCurrentLocale call rebuilds from the culture.
        currentLocale = null
    }

    fun getCurrentLanguage(): String {
        return getCultureLanguage(cultureRelay.value!!)
    }

    fun getCurrentLocaleString(): String {
        return cultureRelay.value!!
    }

    /**
     * Splits the culture into language and country, so "en-GB" gives Locale("en", "GB"). A culture
     * without '-', such as "en", throws on parts[1] and yields the device default.
     */
    fun getCurrentLocale(): Locale {
        var locale = currentLocale
        if (locale == null) {
            try {
                val parts = cultureRelay.value!!.split("-")
                locale = Locale(parts[0], parts[1])
            } catch (ex: Exception) {
                // Only the fallback locale is cached
                locale = Locale.getDefault()
                currentLocale = locale
            }
        }

        return locale!!
    }

    fun getTranslation(@StringRes idRes: Int): Single<String> {
        val key = appContext.resources.getString(idRes)
        return getTranslation(key)
    }

    /**
     * Waits until a load has finished, then returns the stored value or the key itself when the
     * key has no entry.
     */
    open fun getTranslation(key: String): Single<String> {
        return initializationRelay
            .skipWhile { !it }
            .switchMapSingle {
                Single.just(translations[key] ?: key)
            }
            .first(key) //In case initialization failed, return key as translation
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the rows for the current culture into a map. With duplicate keys, toMap keeps the last
     * one. doOnEvent marks initialization done on success and on error, so waiting lookups resume
     * either way. The result is true only for a non-empty map, and a failed read returns false
     * while leaving the previous map in place.
     */
    internal fun loadTranslations(): Single<Boolean> {
        return database.translationDao()
            .getTranslations(cultureRelay.value!!)
            .map {
                it.map { item -> Pair(item.key, item.value) }.toMap()
            }
            .doOnSuccess {
                translations = it
            }
            .doOnEvent { _, _ ->
                initializationRelay.accept(true)
            }
            .map { translations -> translations.isNotEmpty() }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Publishing the culture list unblocks getClosestSupportedCulture. If the default is missing,
     * the first stored culture becomes the default. On an empty list, first() throws, and retry(3)
     * then resubscribes up to three more times.
     */
    fun initTranslations(): Single<Boolean> {
        return database.translationDao()
            .getCultures()
            .doOnSuccess {
                supportedLanguagesRelay.accept(it)
                if (!it.contains(defaultCulture)) {
                    defaultCulture = it.first()
                }
            }
            .retry(3)
            // With no cultures stored, initialization ends here, so translations fall back to their keys.
            .doOnError { initializationRelay.accept(true) }
            .flatMap { getClosestSupportedCulture(cultureRelay.value!!) }
            .doOnSuccess {
                cultureRelay.accept(it)
            }
            .flatMap { loadTranslations() }
    }

    /**
     * Chooses a setter by runtime type. Unsupported types throw at once, before any lookup is
     * subscribed.
     */
    fun <T> translate(element: T, @StringRes key: Int): Disposable {
        val setter: (String) -> Unit = when (element) {
            is TextView -> { translation -> element.text = translation }
            is TabLayout.Tab -> { translation -> element.text = translation }
            is MenuItem -> { translation -> element.title = translation }
            is Toolbar -> { translation -> element.title = translation }
            else -> {
                throw NotImplementedError("$element is not supported translation element")
            }
        }

        return bindTranslation(key, setter)
    }

    /** Keeps the view's text at the translation of the resource. */
    fun translate(textView: TextView, @StringRes idRes: Int): Disposable = bindTranslation(idRes) { textView.text = it }

    fun bindTranslation(@StringRes idRes: Int, setterFunc: (translation: String) -> Unit): Disposable {
        val key = appContext.resources.getString(idRes)
        return bindTransaction(key, setterFunc)
    }

    /**
     * The setter runs on the main thread, as view updates require. Disposing the returned
     * Disposable stops a pending lookup from calling the setter.
     */
    fun bindTransaction(key: String, setterFunc: (translation: String) -> Unit): Disposable {
        return getTranslation(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { setterFunc(it) },
                Timber::e
            )
    }
}
