/*
 * Subscribes to the repository's unread support message count and pushes each value into the view
 * model on the main thread. The subscription is tied to the screen's DisposableManager.
 */
package com.nordanex.thor.screens.support.root

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Keeps the unread count of the tickets tab and opens the new-ticket screen.
 */
@ScreenScope
class SupportRootPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val viewModel: SupportRootViewModel,
    private val screenNavigator: ScreenNavigator
) {

    init {
        // Runs once per presenter instance, so the count is requested as soon as the component
        // creates it.
        refreshCounter()
    }

    /**
     * Each call adds another subscription to the DisposableManager. All of them are released with
     * it.
     */
    fun refreshCounter() {
        disposableManager.add(
            duskyPrivateRepository.getSupportUnreadMessagesCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.unreadMessagesUpdated(), { Timber.e(it) })
        )
    }

    fun onAddTicketClicked() {
        screenNavigator.goToAddSupportTicket(null)
    }
}
