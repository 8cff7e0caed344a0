/*
 * Drives the current charging screen. It polls the online data, remembers the first current
 * session, stops that session on request and then leaves the screen. Polling starts in init and
 * sets currentChargingSession, which every action reads. When a tracked session disappears from
 * the data, or a normal stop succeeds, polling is disposed and navigation moves on. Subscriptions
 * other than the refresh are added to the screen's disposable manager.
 */
package com.nordanex.thor.screens.charging.current_v3

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class CurrentChargingV3Presenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val viewModel: CurrentChargingV3ViewModel,
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val activityViewModel: ActivityViewModel,
    private val onlineDataService: OnlineDataService,
) {

    /**
     * Null until a poll returns a session, and it stays null while the data has none. So the
     * ended-session branch cannot fire before a session has been seen.
     */
    private var currentChargingSession: CurrentChargingSession? = null

    private var pollSessionsDisposable: Disposable? = null

    init {

        bindOnlineDataService()
    }

    private fun bindOnlineDataService() {

        // Poll the online data every 5 seconds to track the current session
        pollSessionsDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .flatMap {
                // Errors are logged and swallowed per request, so a failed fetch skips one tick
                // instead of ending the interval.
                privateRepository.getOnlineData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .doOnError { Timber.e(it) }
                    .onErrorResumeNext(Observable.empty())
            }
            .subscribe({
                    // A session seen earlier that is now absent means it has ended, so the screen
                    // navigates using the remembered session before polling stops. Otherwise the
                    // first session, or null for an empty list, replaces the stored one.
                    data ->
                if (currentChargingSession != null && data.currentSessions.isEmpty()) {
                    goToNextScreen(false)
                    pollSessionsDisposable?.dispose()
                } else {
                    currentChargingSession = data.currentSessions.firstOrNull()
                }

            }, Timber::e).also { disposableManager.add(it) }
    }

    fun onStopChargingClicked() {
        val currentSession = currentChargingSession

        // Nothing happens without a session and an EVSE. Roaming sessions are stopped through the
        // roaming platform id; others are stopped by EVSE, connector and charge point.
        if (currentSession?.evse != null) {

            val request = if (currentSession.isRoaming(false)) {
                privateRepository.stopChargingRoaming(currentSession.evse, currentSession.roamingPlatformId!!)
            } else {
                privateRepository.stopCharging(
                    currentSession.evse,
                    currentSession.connectorId,
                    currentSession.chargePointId
                )
            }

            request
                .bindProgressVM(viewModel.loading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success, polling is disposed first so that a later tick cannot navigate a
                    // second time. The response's rate-app flag decides whether the next screen
                    // offers a review.
                    if (it.isSuccess) {
                        pollSessionsDisposable?.dispose()
                        refreshOnlineData()
                        goToNextScreen(it.data?.rateAppNow == true)
                    } else if ((it.error?.apiErrorCode == 6202L) || (it.error?.apiErrorCode == 6204L) ||
                        (it.error?.apiErrorCode == -1L) || (it.error?.errorType == ResultErrorType.AUTH) || (it.error?.apiErrorCode == 502L)
                    ) {
                        // The listed API error codes, or an AUTH error type, fall back to a forced
                        // stop by connector. Any other failure shows its message in an error
                        // popup.
                        onForceStopChargingClicked()
                    } else {
                        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message))
                    }
                }, Timber::e)
                .let { disposableManager.add(it) }
        }

    }


    /**
     * Opens a support ticket under charging problems with the location and session ids, which are
     * both null if no session has been seen.
     */
    fun onSupportClicked() {
        screenNavigator.goToAddSupportTicket(
            NavigateToAddTicketBody(
                message = "",
                category = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING,
                AddTicketMetadata(
                    locationDerId = currentChargingSession?.locationId,
                    chargingSessionId = currentChargingSession?.sessionId
                )
            )
        )
    }

    /**
     * Unlike the normal stop, a success here pops straight to the root and never opens the
     * stop-charging screen.
     */
    fun onForceStopChargingClicked() {

        if (currentChargingSession != null) {

            privateRepository.stopChargingByForce(
                currentChargingSession!!.connectorId
            )
                .bindProgressVM(viewModel.loading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        refreshOnlineData()
                        screenNavigator.popToRoot()
                    } else {
                        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message))
                    }
                }, { Timber.e(it) })
                .let { disposableManager.add(it) }
        }

    }

    /**
     * The stopped session leaves the online data at once, as a start adds it. The refresh is not
     * tied to this screen, which ends as it runs.
     */
    private fun refreshOnlineData() {
        onlineDataService.refreshChargingSessions {}.subscribe({}, { Timber.e(it) })
    }

    private fun goToNextScreen(
        showAppReview: Boolean,
    ) {
        // The stop-charging screen needs a session id and is used only for non-roaming sessions;
        // otherwise the user returns to the root. Example: a roaming session that has a session id
        // still pops to the root.
        if (currentChargingSession?.sessionId != null && currentChargingSession?.isRoaming(false) == false) {
            screenNavigator.goToStopCharging(currentChargingSession!!.sessionId!!, showAppReview)

        } else {
            screenNavigator.popToRoot()
        }

    }

    private fun showRateAppPopup() {
        val currentSession = currentChargingSession

        viewModel.showAppReviewPopupUpdated().accept(
            CurrentChargingV3ViewModel.AppReviewObject(
                showAppReview = true,
                sessionId = currentSession?.sessionId,
                isRoaming = currentChargingSession?.isRoaming(false) ?: false
            )
        )
    }
}
