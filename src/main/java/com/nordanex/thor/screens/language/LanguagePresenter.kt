/*
 * Loads the languages the server offers and handles a choice. Loading starts as soon as the
 * presenter is created, with the current locale marked. A choice switches the app's culture and
 * reloads the list so the mark follows it. The new culture goes to the server only when a user is
 * signed in.
 */
package com.nordanex.thor.screens.language

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Lists the supported languages; choosing one re-translates the app and, for a signed-in user,
 * tells the server.
 */
@ScreenScope
class LanguagePresenter @Inject constructor(
    private val viewModel: LanguageViewModel,
    private val dataSource: RecyclerDataSource,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val userRequester: UserRequester,
    private val authRepository: AuthRepository,
    private val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager
) {

    init {
        loadLanguages(localisationService.getCurrentLocaleString())
    }

    private fun loadLanguages(current: String) {
        // A null data list fails the map, and the error reaches viewModel.onError(). doFinally
        // turns loading off after success, error or disposal.
        disposableManager += duskyPublicRepository.getSupportedLanguges()
            .map { result -> result.data!!.map { UiCultureRecyclerItem(it.culture, it.language, it.culture == current) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .subscribe({
                dataSource.setData(it)
                viewModel.dataLoaded().run()
            }, viewModel.onError())
    }

    /**
     * Each choice starts another load and another save, and both are added to the same disposable
     * manager.
     */
    fun onLanguageSelected(item: UiCultureRecyclerItem) {
        localisationService.setCulture(item.culture)
        loadLanguages(item.culture)
        // firstOrError reads the current sign-in state once. When the user is signed out, filter
        // ends the chain empty, so no request is made.
        disposableManager += authRepository.isUserAuthenticated().firstOrError()
            .filter { it }
            .flatMapSingleElement { userRequester.updateUserLanguage(item.culture) }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, viewModel.onSaveError())
    }
}
