/*
 * Starts its only load when constructed and ties the subscription to the screen's disposable
 * manager, so the subscription ends with the screen. Loading flags, the refreshed-list signal and
 * errors go through the shared view model, and the list rows go through the shared data source.
 */
package com.nordanex.thor.screens.onboarding

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Loads the active tips in the current culture into the list once per screen.
 */
@ScreenScope
class OnboardingPresenter @Inject constructor(
    private val viewModel: OnboardingViewModel,
    private val dataSource: RecyclerDataSource,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val localisationService: LocalisationService,
    private val screenNavigator: ScreenNavigator,
    private val bootstrapPreferences: BootstrapPreferences,
    @ForScreen private val disposableManager: DisposableManager
) {

    init {
        // Inactive tips are dropped before wrapping, so three tips with one inactive give two
        // rows. Loading turns true on subscribe and false after success, error or disposal alike.
        disposableManager.add(
            duskyPublicRepository.getOnboardingItems(localisationService.getCurrentLocaleString())
                .map { tips -> tips.filter { it.active }.map { OnboardingTipItem(it) } }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe({
                    dataSource.setData(it)
                    // Signals the view only after the data source holds the new rows.
                    viewModel.guidesUpdated().run()
                }, viewModel.onError())
        )
    }

    /**
     * Leaving the first-run tips stores that they were shown, so later runs start at home.
     */
    fun onSkipClicked(isShownAsOnboarding: Boolean) {
        if (isShownAsOnboarding) {
            bootstrapPreferences.updateWasOnboardingShown()
            screenNavigator.goHome()
        } else {
            // When the tips were opened from elsewhere, this goes back and leaves the stored flag
            // as it is.
            screenNavigator.pop()
        }
    }
}
