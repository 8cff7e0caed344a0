/*
 * Fills the translation table in the database from the network when it is reachable, and otherwise
 * from bundled asset files. The online path fetches the supported cultures, then each culture's
 * strings, and writes every key-value pair on an io thread. The offline path parses each asset
 * JSON file and stores its entries under the language id taken from the filename suffix. Both
 * paths return a Single that emits true once the writes finish.
 */
package com.nordanex.thor.localisation

import android.content.Context
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.translations.Translation
import com.nordanex.thor.util.AssetReader
import com.nordanex.thor.util.isNetworkAvailable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class LocalisationFromAssetsLoader @Inject constructor(
        private val context: Context,
        internal val assetReader: AssetReader,
        @Named("languageAssetFolder") internal val languagesAssetFolder: String,
        internal val appDatabase: AppDatabase,
        internal val publicRepoProvider: Provider<DuskyPublicRepository>) {

    fun loadLanguagesFromAssetFilesIntoDb(): Single<Boolean> {
        return if (isNetworkAvailable(context)) {
            // A failed translation fetch for one culture becomes an empty map, so the other
            // cultures still load.
            Single.create<Boolean> { emitter ->
                emitter.setDisposable(publicRepoProvider.get().getSupportedLanguges().flatMapObservable { Observable.fromIterable(it.data) }
                    .flatMapSingle { cultureObj ->
                        publicRepoProvider.get().getTranslations(cultureObj.culture)
                            .map { Pair(cultureObj.culture, it) }
                            .onErrorReturn { Pair(cultureObj.culture, mapOf<String, String>()) }
                    }
                    .observeOn(Schedulers.io())
                    .doOnNext { (culture, locstrings) ->
                    locstrings.forEach { (key, value) ->
                        appDatabase.translationDao().addTranslation(Translation(key, value, culture))
                    }
                }
                    // Success is reported once every culture's strings are stored.
                    .ignoreElements().subscribe({ emitter.onSuccess(true) }, { e ->
                    Timber.e(e)
                    // Any other error, such as failing to list the cultures or to write a row, is
                    // logged and reported as false rather than as an error.
                    emitter.onSuccess(false)
                }))
            }
        } else {
            Single.fromCallable {
                 runBlocking {
                    assetReader.loadJsonFilesFromFolders(languagesAssetFolder) { json, filename ->
                        val languageId = filename.substring(filename.lastIndexOf('.') + 1)
                        try {
                            val transObject = JSONObject(json)
                            val keys = transObject.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                val value = transObject.getString(key)
                                appDatabase.translationDao().addTranslation(Translation(key, value, languageId))
                            }
                        } catch (e: JSONException) {
                            Timber.e(e)
                            // A malformed file is rethrown unchecked and fails the Single, unlike
                            // the online path, which reports false.
                            throw RuntimeException(e)
                        }
                    }
                }
                true
            }.subscribeOn(Schedulers.io())
        }
    }
}
