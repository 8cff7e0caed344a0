package com.nordanex.thor.data.online_data

import android.content.Context
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.screens.home.map.DrawerCounters
import com.nordanex.thor.util.settings.Settings
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class OnlineDataService @Inject constructor(
    private val context: Context,
    private val settings: Settings,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val authRepository: AuthRepository,
) {

    private val onlineDataRelay = BehaviorRelay.createDefault(OnlineData.empty())
    private val disposables = CompositeDisposable()
    private var onlineDataDisposable : Disposable? = null

    var timeSinceLastCall = 0L

    init {
        // Force the next poll to run as soon as the user logs in
        // by pushing the elapsed time far past the refresh interval
        authRepository.isUserAuthenticated().distinctUntilChanged()
            .filter { it }
            .subscribe({
                timeSinceLastCall = 100_000
            }, { Timber.e(it) }).let(disposables::add)
    }

    /**
     * Return an obserable which emits a list of [CurrentChargingSession]
     */
    fun currentChargingSessions(): Observable<List<CurrentChargingSession>> =
        onlineDataRelay.map { it.currentSessions }

    /**
     * Return an obserable which emits a list of [CurrentChargingSession]
     */
    fun currentChargingSessionsWithError(): Observable<List<CurrentChargingSession>> =
        onlineDataRelay.flatMap {
            Observable.just(it.currentSessions)
        }


    /**
     * Return an obserable which emits a list of [Booking]
     */
    fun bookings(): Observable<List<Booking>> =
        onlineDataRelay.map { it.upcomingBookings }

    /**
     * Return an obserable which emits a new instance of [DrawerCounters] anytime
     * the OnlineData relay emits
     */
    fun drawerCounters(): Observable<DrawerCounters> =
        onlineDataRelay.map { DrawerCounters(it.bookingsCount, it.couponsCount) }

    /**
     * Hits the backend to get the [OnlineData] and returns a observable which
     * emits a list of [CurrentChargingSession]s from the [OnlineData]
     */
    fun refreshChargingSessions(onLogout : () -> Unit): Single<List<CurrentChargingSession>> {
        // Fetch errors are already turned into empty data, so this Single emits an empty list
        // instead of failing.
        return getOnlineDataAndUpdateRelay(onLogout)
            .map { it.currentSessions }
            .firstOrError()
    }

    /**
     * Stop emitting new data via [onlineDataRelay]
     */
    fun stopPolling() {
        // Also disposes the login subscription from init, so after this, logging in no longer
        // forces an immediate fetch.
        disposables.clear()
        onlineDataDisposable?.dispose()
    }

    /**
     * Re-read on every tick from the latest relay value, so the interval changes as soon as
     * sessions start or end.
     */
    private val timeoutSeconds : Long get() =
        if (onlineDataRelay.value!!.currentSessions.size > 0) settings.onlineDataRunningSessionsRefreshSeconds
        else settings.onlineDataNoSessionsRefreshSeconds

    /**
     * Hits the backend to get [OnlineData] and update the [onlineDataRelay].
     */
    private fun getOnlineDataAndUpdateRelay(onLogout: () -> Unit): Observable<OnlineData> {
        // Every error becomes OnlineData.empty(), which is then pushed to the relay, so a failed
        // fetch clears the sessions and bookings shown.
        return duskyPrivateRepository.getOnlineData()
            .doOnError{
                Timber.e(it)
                // Only 401 and 403 log the user out and call onLogout; other errors are just
                // logged.
                if(it is HttpException && it.code() == 401
                    || it is HttpException && it.code() == 403) {
                    authRepository.logout()
                    onLogout.invoke()
                }
            }
            .onErrorReturnItem(OnlineData.empty())
            .doOnSuccess { onlineDataRelay.accept(it) }
            .subscribeOn(Schedulers.io())
            .toObservable()
    }

    /**
     * Periodically fetches online data while the user is authenticated
     */
    fun startPolling(onLogout: () -> Unit) {

        val checkIntervalSeconds = 1L
        // check this timeout every `second` after logging in
        // dispose of loop timer to stop pinging when not logged in

        authRepository.isUserAuthenticated()
            .onErrorReturnItem(false)
            .subscribe({ authenticated ->
                if (authenticated) {
                    // Starts a loop only when none exists or the previous one was disposed, so
                    // repeated "authenticated" emissions never run two timers at once.
                    if (onlineDataDisposable?.isDisposed != false) {
                        onlineDataDisposable = Observable.interval(0, checkIntervalSeconds, TimeUnit.SECONDS)
                            .filter {
                                // The counter grows by one per one-second tick, and a fetch fires
                                // once it reaches the timeout; with a 30-second timeout, the 30th
                                // tick after a fetch triggers the next one.
                                timeSinceLastCall += checkIntervalSeconds
                                timeSinceLastCall >= timeoutSeconds
                            }
                            .flatMap {
                                // Reset before the request, so the next interval is counted from
                                // when the call starts, not from when it finishes.
                                timeSinceLastCall = 0
                                getOnlineDataAndUpdateRelay(onLogout)
                            }
                            .subscribe({ }, { Timber.e(it) })
                    }

                } else {
                    onlineDataDisposable?.dispose()
                }
            }, { Timber.e(it) }).let(disposables::add)
    }

}
