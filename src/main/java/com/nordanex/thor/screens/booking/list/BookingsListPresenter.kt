/*
 * Fetches the user's bookings, turns each into a BookingItem for the list and reports whether the
 * result was empty. Tapped bookings are passed to the navigator's details screen.
 */
package com.nordanex.thor.screens.booking.list

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The user's upcoming bookings; each opens its details.
 */
@ScreenScope
class BookingsListPresenter @Inject constructor(
    private val requester: DuskyPrivateRequester,
    private val dataSource: RecyclerDataSource,
    private val viewModel: BookingsListViewModel,
    private val screenNavigator: ScreenNavigator,
    @param:ForScreen private val disposables: DisposableManager
) {

    fun load() {
        // The request runs on the IO scheduler and its result arrives on the main thread. The
        // subscription is kept by the screen's DisposableManager.
        disposables += requester.getBookings(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bookings ->
                dataSource.setData(bookings.map { BookingItem(it) })
                // An empty response sends true, so the controller shows the none text. A failure
                // is only logged, which leaves both the list and the flag as they were.
                viewModel.emptyUpdated().accept(bookings.isEmpty())
            }, { Timber.e(it) })
    }

    fun onBookingClicked(booking: Booking) = screenNavigator.goToBookingDetails(booking)
}
