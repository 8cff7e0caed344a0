/*
 * Shows the from and to times it reads from the view model's relays, and hands taps to the
 * presenter, which owns the times and the booking request. A time tap opens a picker labelled with
 * four translations fetched together. The picked hour and minute become a date-time for the
 * presenter, which pushes it to the relay and so to the label.
 */
package com.nordanex.thor.screens.booking.create

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.ExtendedTimePickerDialog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

/**
 * Picks from and to times for a booking of one connector. The listener, if any, is kept only by
 * this instance.
 */
class CreateBookingController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val DATA_KEY = "createBookingDataKey"

        /**
         * The data goes into the argument Bundle that CreateBookingModule reads for injection,
         * while the listener is assigned straight onto the new instance.
         */
        fun newInstance(data: CreateBookingData, listener: BookingChangedListener?) =
            CreateBookingController(Bundle().apply { putParcelable(DATA_KEY, data) }).also { it.listener = listener }
    }

    interface BookingChangedListener {
        fun onBookingChanged()
    }

    /**
     * The translated labels of the time picker dialog.
     */
    data class CreateBookingTimePickerInit(
        val positiveBtn: String,
        val negativeBtn: String,
        val textToday: String,
        val textTomorrow: String
    )

    private var listener: BookingChangedListener? = null

    @Inject
    lateinit var viewModel: CreateBookingViewModel

    @Inject
    lateinit var presenter: CreateBookingPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var data: CreateBookingData

    @BindView(R.id.tv_title)
    lateinit var titleText: TextView

    @BindView(R.id.tv_from)
    lateinit var fromText: TextView

    @BindView(R.id.tv_from_label)
    lateinit var fromLabelText: TextView

    @BindView(R.id.tv_to)
    lateinit var toText: TextView

    @BindView(R.id.tv_to_label)
    lateinit var toLabelText: TextView

    @BindView(R.id.btn_book)
    lateinit var bookBtn: MaterialButton

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Uses the localized short style, so the label format follows the device locale.
     */
    private val timeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

    override fun layoutRes() = R.layout.screen_create_booking

    override fun onViewBound(view: View) {
        ButterKnife.bind(this, view)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.fab_booking)
        titleText.text = data.evse
        fromLabelText.bindTranslate(R.string.booking_from)
        toLabelText.bindTranslate(R.string.booking_to)
        bookBtn.bindTranslate(R.string.booking_book)
    }

    /**
     * Both relays are behavior relays, so each subscription prints the current value at once and
     * then every later change.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.from().subscribe { fromText.text = timeFormatter.format(it) },
        viewModel.to().subscribe { toText.text = timeFormatter.format(it) }
    )

    fun onActionClicked() = presenter.onActionClicked(listener)

    /**
     * blockingFirst returns at once because the presenter's init has already seeded the shared
     * screen-scoped view model, so the picker opens on the current from time.
     */
    fun onFromClicked() = showTimePicker(viewModel.from().blockingFirst()) { presenter.onFromSet(it) }

    fun onToClicked() = showTimePicker(viewModel.to().blockingFirst()) { presenter.onToSet(it) }

    private fun showTimePicker(time: ZonedDateTime, onSet: (ZonedDateTime) -> Unit) {
        // The zip waits for all four labels; if any translation fails, no dialog opens and the
        // error is only logged. The dialog needs the controller attached to an activity when the
        // labels arrive.
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                Function4 { ok: String, cancel: String, today: String, tomorrow: String -> CreateBookingTimePickerInit(ok, cancel, today, tomorrow) }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ init ->
                    ExtendedTimePickerDialog(activity!!, init.positiveBtn, init.negativeBtn, time, init.textToday, init.textTomorrow,
                        object : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {
                            override fun onTimeSet(view: android.widget.TimePicker, hourOfDay: Int, minute: Int, today: Boolean) {
                                // Only the hour and minute come from the picker. The date is
                                // today's in the default zone, with seconds and nanos set to zero.
                                val picked = ZonedDateTime.now().withHour(hourOfDay).withMinute(minute).withSecond(0).withNano(0)
                                // A false today moves the time one day on: picking 09:15 with
                                // today false gives 09:15 tomorrow.
                                onSet(if (today) picked else picked.plusDays(1))
                            }
                        }).show()
                }, { Timber.e(it) })
        )
    }
}
