/*
 * Publishes the ordered button actions and, for the screen's lifetime, feeds the view model with
 * three values, all delivered on the main thread: the user name, the state of charge of the first
 * current session and the drawer counters. Button clicks arrive as an index and run the matching
 * navigation lambda. The switch-user list and the selection both read the first value of the
 * multi-user stream synchronously.
 */
package com.nordanex.thor.screens.simple_menu

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.user.SwitchUser
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.home.SwitchUserClickListener
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.simple_menu.SimpleMenuViewModel.SimpleMenuButtonAction
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.toOptional
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Fills the simple menu (its six buttons, the greeting, the current charging and the drawer
 * counters) and opens what a button stands for; the switch-user dialog makes the chosen user current.
 */
@ScreenScope
class SimpleMenuPresenter @Inject constructor(
    private val viewModel: SimpleMenuViewModel,
    private val screenNavigator: ScreenNavigator,
    private val authRepository: AuthRepository,
    userRepository: UserRepository,
    onlineDataService: OnlineDataService,
    @ForScreen disposableManager: DisposableManager
) : SwitchUserClickListener {

    /**
     * linkedMapOf keeps insertion order, which ties each button index to its action. Index 0 is
     * START_CHARGING and index 5 is PAYMENTS.
     */
    private val actions = linkedMapOf<SimpleMenuButtonAction, () -> Unit>(
        SimpleMenuButtonAction.START_CHARGING to {
            screenNavigator.goToScanPager(ScanType.EVSE, ScannerPagerData(R.string.scan_evse_hint), null)
        },
        SimpleMenuButtonAction.MAP to { screenNavigator.goToOldHomeScreen(HomeOpenTab.MAP) },
        SimpleMenuButtonAction.LIST to { screenNavigator.goToOldHomeScreen(HomeOpenTab.LIST) },
        SimpleMenuButtonAction.FAVOURITES to { screenNavigator.goToFavourites() },
        SimpleMenuButtonAction.PAST_SESSIONS to { screenNavigator.goToPastSessions() },
        SimpleMenuButtonAction.PAYMENTS to { screenNavigator.goToPaymentDashboard() }
    )

    init {
        // The keys go out in map order, so the label on a button and the action run for its index
        // match.
        viewModel.menuButtonsUpdate().accept(actions.keys.toList())
        disposableManager.add(
            userRepository.usernameObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.greetingUpdated(), Timber::e),
            onlineDataService.currentChargingSessions()
                .map { sessions -> sessions.firstOrNull()?.stateOfCharge.toOptional() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.currentChargingUpdated(), Timber::e),
            onlineDataService.drawerCounters()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.updateDrawerCounters(), Timber::e)
        )
    }

    fun onSimpleMenuButtonClicked(index: Int) {
        // elementAt walks the values in insertion order. An index outside 0..5 throws
        // IndexOutOfBoundsException.
        actions.values.elementAt(index).invoke()
    }

    fun onLoginClicked() = screenNavigator.goToLogin(PopNavigationResolver())

    /** The signed-in users the switch-user dialog offers, "first last" split as SwitchUser keeps it. */
    fun switchUsers(): List<SwitchUser> = authRepository.multiUsersObservable().blockingFirst()
        .map { SwitchUser(it.id, false, it.email, null, it.name.substringBefore(' '), it.name.substringAfter(' ', "")) }

    /**
     * blockingFirst blocks the calling thread until the multi-user stream emits. The switch
     * happens only when the chosen id is in that list, but the dialog flag is cleared either way.
     */
    override fun onSwitchUserSelected(user: SwitchUser) {
        authRepository.multiUsersObservable().blockingFirst().firstOrNull { it.id == user.getId() }?.let(authRepository::switchUser)
        viewModel.switchUserDialogUpdated().accept(false)
    }
}
