/*
 * Drives a charging-limits screen through data binding, with its toolbar titled by the
 * start_charging string. The presenter and view model are handed to the layout, and the energy,
 * SoC and time switches report to the presenter. showLimits redraws the screen whenever the view
 * model's limits or vehicle properties change. Energy seek-bar moves are debounced and sent to the
 * presenter as a fraction. The time picker opens only after four translations load, and the picked
 * time goes back to the presenter through ChargingLimitsTimeSetListener.
 */
package com.nordanex.thor.screens.charging.limits

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenLimitsBinding
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.addOnPropertyChanged
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.ExtendedTimePickerDialog
import com.jakewharton.rxbinding2.widget.RxSeekBar
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import javax.inject.Inject
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class ChargingLimitsController(bundle: Bundle) : BaseController(bundle) {

    override fun layoutRes(): Int = R.layout.screen_limits

    @Inject
    lateinit var presenter: ChargingLimitsPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: ChargingLimitsViewModel

    @Inject
    lateinit var formatter: UnitFormatter

    @Inject
    lateinit var simpleDateFormatter: SimpleDateTimeFormatter

    private var binding: ScreenLimitsBinding? = null

    companion object {

        /**
         * Bundle key under which newInstance stores the parcelable init object.
         */
        const val CHARGING_LIMITS__DATA_OBJECT_KEY = "chargingLimitsDataObjectKey"

        fun newInstance(data: ChargingLimitsPresenter.LimitsInitObject): ChargingLimitsController {
            val args = Bundle()
            args.putParcelable(CHARGING_LIMITS__DATA_OBJECT_KEY, data)
            return ChargingLimitsController(args)
        }
    }

    override fun onViewBound(view: View) {

        setListeners()

        // Kept in a field so showLimits can reach the views later. If bind returns null, the safe
        // calls skip every setup step.
        val binding: ScreenLimitsBinding? = DataBindingUtil.bind(view)
        this.binding = binding
        binding?.toolbar?.apply {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
            bindTranslate(R.string.start_charging)
        }
        binding?.presenter = presenter
        binding?.viewmodel = viewModel

        // Each switch lambda forwards its checked state unchanged. The picker always opens preset
        // to the current time in the system zone.
        binding?.listeners = ChargingLimitsListeners(
            onEnergyLimitState = { presenter.sessionEnergyLimitChecked(it) },
            onSocLimitState = { presenter.sessionSocLimitChecked(it) },
            onTimeLimitState = { presenter.sessionTimeLimitChecked(it) },
            onTimePickerClick = {
                showTimePicker(it.context, ZonedDateTime.now(ZoneId.systemDefault()))
            }
        )
    }

    /**
     * The limits listener also calls showLimits once at once, so the first state is drawn without
     * waiting for a change. The vehicleProps listener does not do this. The debounce waits until
     * the bar has been still for 50 ms, so a drag sends only its final value. distinctUntilChanged
     * drops repeats. The result returns to the main thread because debounce emits on a background
     * scheduler. Progress is divided by 100: progress 75 becomes 0.75.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.limits.addOnPropertyChanged { showLimits() }.also { showLimits() },
        viewModel.vehicleProps.addOnPropertyChanged { showLimits() },
        RxSeekBar.changeEvents(
            view.findViewById<View>(R.id.limits_section)
                .findViewById<SeekBar>(R.id.seek_bar_energy)
        )
            .map { it.view().progress }
            .debounce(50, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { presenter.onEnergyLimitSelected(it.toFloat() / 100) },
                Timber::e
            )
    )

    private fun setListeners() {
        // no own listeners to set
    }

    /** The limits the instance offers, which are on, and the chosen energy (kWh or %) and time. */
    private fun showLimits() {
        // Returns without drawing if no limits exist yet or the view is not bound, for example
        // when the limits listener fires before onViewBound.
        val limits = viewModel.limits.get() ?: return
        val binding = binding ?: return
        binding.swEnergyLimit.visibility = if (limits.energyEn) View.VISIBLE else View.GONE
        binding.swSocLimit.visibility = if (limits.socEn) View.VISIBLE else View.GONE
        binding.swTimeLimit.visibility = if (limits.timeEn) View.VISIBLE else View.GONE
        binding.swEnergyLimit.isChecked = limits.energySelected
        binding.swSocLimit.isChecked = limits.socSelected
        binding.swTimeLimit.isChecked = limits.willChargeSelected
        // A null chosen energy hides both the slider section and its label.
        val energy = presenter.chosenEnergyLimit()
        binding.limitsSection.visibility = if (energy != null) View.VISIBLE else View.GONE
        binding.tvEnergyLimit.visibility = binding.limitsSection.visibility
        binding.tvTimeLimit.visibility = if (limits.willChargeSelected) View.VISIBLE else View.GONE
        // The text is set even when the label is hidden, so it is ready when the time limit is
        // switched on.
        binding.tvTimeLimit.text = simpleDateFormatter.toHourIfTodayOrDate(limits.timeLimit, localisationService.getCurrentLocale(), true)
        // With SoC selected, the value is shown as a whole percent, for example 79.6 gives "80 %".
        // Otherwise the capacity text arrives asynchronously and is applied on the main thread.
        // With no energy, the label text is left unchanged.
        if (limits.socSelected) binding.tvEnergyLimit.text = "${energy!!.roundToInt()} %"
        else if (energy != null) disposables.add(formatter.capacityToString(energy).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.tvEnergyLimit.text = it }, Timber::e))
    }

    private fun showTimePicker(
        context: Context,
        selectedTime: ZonedDateTime
    ) {
        // zip emits only once all four translations succeed. If any fails, the error is logged and
        // no dialog appears.
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                Function4 { t1: String, t2: String, t3: String, t4: String ->
                    CreateBookingController.CreateBookingTimePickerInit(t1, t2, t3, t4)
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { init ->
                        val timePicker = ExtendedTimePickerDialog(
                            context,
                            init.positiveBtn,
                            init.negativeBtn,
                            selectedTime,
                            init.textToday,
                            init.textTomorrow,
                            ChargingLimitsTimeSetListener(this)
                        )
                        timePicker.show()
                    },
                    { Timber.e(it) }
                )
        )
    }
}
