/*
 * Binds the limits layout to ChargingLimitsViewModel and sends user input to
 * CurrentChargingV3LimitsPresenter. Limit toggles go straight to the presenter. A time-picker
 * click first loads four translated labels, then opens ExtendedTimePickerDialog. That dialog's
 * TimePickerListener reports the chosen time back through this controller's presenter. The energy
 * seek bar is wired up in subscriptions, where its progress is throttled and scaled before
 * reaching the presenter.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import android.content.Context
import android.view.View
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenLimitsPartialBinding
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel
import com.nordanex.thor.views.ExtendedTimePickerDialog
import com.jakewharton.rxbinding2.widget.RxSeekBar

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

class CurrentChargingV3LimitsController : BaseController() {

    companion object {
        fun newInstance() = CurrentChargingV3LimitsController()
    }

    var binding: ScreenLimitsPartialBinding? = null

    @Inject
    lateinit var presenter: CurrentChargingV3LimitsPresenter

    @Inject
    lateinit var viewModel: ChargingLimitsViewModel

    override fun onViewBound(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel
        binding?.listeners = ChargingLimitsListeners(
            onEnergyLimitState = { presenter.sessionEnergyLimitChecked(it) },
            onSocLimitState = { presenter.sessionSocLimitChecked(it) },
            onTimeLimitState = { presenter.sessionTimeLimitChecked(it) },
            onTimePickerClick = { showTimePicker(it.context, ZonedDateTime.now(ZoneId.systemDefault())) }
        )

        super.onViewBound(view)
    }

    private fun showTimePicker(context: Context, time: ZonedDateTime) {
        // Tracked in disposables with the controller's other subscriptions. The zip emits only
        // after all four translations arrive; if any one fails, the error is only logged and no
        // dialog is shown.
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                Function4<String, String, String, String, CreateBookingController.CreateBookingTimePickerInit> { positiveBtn, negativeBtn, today, tomorrow ->
                    CreateBookingController.CreateBookingTimePickerInit(
                        positiveBtn = positiveBtn,
                        negativeBtn = negativeBtn,
                        textToday = today,
                        textTomorrow = tomorrow)

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The listener keeps a reference to this controller so it can reach presenter
                    // once a time is chosen.
                    val timePicker = ExtendedTimePickerDialog(context, it.positiveBtn, it.negativeBtn, time, it.textToday, it.textTomorrow, TimePickerListener(this))
                    timePicker.show()
                }, {
                    Timber.e(it)
                })
        )
    }

    override fun subscriptions(view: View): Array<out Disposable> {
        val seekBar: SeekBar = view.findViewById(R.id.seek_bar_energy)


        return arrayOf(
            RxSeekBar.changeEvents(seekBar)
                .map { it.view().progress }
                .debounce(50, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { presenter.onEnergyLimitSelected(it / 100f) },
                        Consumer(Timber::e)
            )
        )
    }

    override fun layoutRes(): Int = R.layout.screen_limits_partial
}
