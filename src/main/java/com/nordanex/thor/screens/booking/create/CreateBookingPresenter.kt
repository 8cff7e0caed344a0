/*
 * Holds the booking's from and to times, seeds the view model with them and updates both as picks
 * arrive. The book action sends an update or a create request on the io scheduler, shows loading,
 * success or error popups, and on success closes the screen.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Books data's connector, or changes data's booking. A new booking starts at the next full hour
 * and lasts an hour.
 */
@ScreenScope
class CreateBookingPresenter @Inject constructor(
    private val data: CreateBookingData,
    private val requester: DuskyPrivateRequester,
    private val viewModel: CreateBookingViewModel,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    @param:ForScreen private val disposables: DisposableManager
) {

    /**
     * A new booking starts at the next full hour: at 14:20, truncation gives 14:00 and adding an
     * hour gives 15:00, so to becomes 16:00.
     */
    private var from = data.booking?.plannedFrom ?: ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1)
    private var to = data.booking?.plannedTo ?: from.plusHours(1)

    init {
        viewModel.fromUpdated().accept(from)
        viewModel.toUpdated().accept(to)
    }

    /**
     * Each end is stored and pushed to its relay on its own; the other end is left as it was.
     */
    fun onFromSet(time: ZonedDateTime) {
        from = time
        viewModel.fromUpdated().accept(time)
    }

    fun onToSet(time: ZonedDateTime) {
        to = time
        viewModel.toUpdated().accept(time)
    }

    fun onActionClicked(listener: CreateBookingController.BookingChangedListener?) {
        val booking = data.booking
        // An existing booking is updated by its id and connector id; otherwise a new one is
        // created for data.evse.
        val request = if (booking != null) requester.updateBooking(booking.id, booking.connectorId, from, to)
        else requester.createBooking(data.evse, from, to)
        activityViewModel.onPopup().accept(Popup.GENERAL_LOADING)
        disposables += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                activityViewModel.onPopup().accept(Popup.GENERAL_SUCCESS)
                // The screen is popped before the listener runs, so a listener that also pops
                // closes the screen below as well.
                screenNavigator.pop()
                listener?.onBookingChanged()
            }, {
                Timber.e(it)
                activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
            })
    }
}
