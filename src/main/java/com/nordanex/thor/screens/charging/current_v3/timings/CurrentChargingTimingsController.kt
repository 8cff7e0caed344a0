/*
 * Shows the running session's duration, power, energy, state of charge and roaming energy, all
 * read from the presenter's view model. onViewBound translates the labels once. subscriptions
 * first copies the current values into the text views, then listens for changes to the duration
 * and stats fields and to the roaming data stream. The three returned Disposables go back to
 * BaseController.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import android.view.View
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.nordanex.thor.util.extensions.addOnPropertyChanged
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The session's duration, power, energy and state of charge, as the presenter reads them.
 */
class CurrentChargingTimingsController : BaseController() {

    companion object {
        fun newInstance() = CurrentChargingTimingsController()
    }

    @Inject
    lateinit var presenter: CurrentChargingTimingsPresenter

    override fun layoutRes() = R.layout.screen_current_charging_v3_timings

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        view.findViewById<TextView>(R.id.tv_duration_label).bindTranslate(R.string.duration)
        view.findViewById<TextView>(R.id.tv_power_label).bindTranslate(R.string.charging_power)
        view.findViewById<TextView>(R.id.tv_energy_label).bindTranslate(R.string.energy_charged)
        view.findViewById<TextView>(R.id.tv_soc_label).bindTranslate(R.string.battery_level)
    }

    override fun subscriptions(view: View): Array<out Disposable?> {
        val viewModel = presenter.viewModel
        val duration = view.findViewById<TextView>(R.id.tv_duration)
        val power = view.findViewById<TextView>(R.id.tv_power)
        val energy = view.findViewById<TextView>(R.id.tv_energy)
        val soc = view.findViewById<TextView>(R.id.tv_soc)
        val roamingEnergy = view.findViewById<TextView>(R.id.tv_roaming_energy)
        // A null stats value leaves power, energy and charge text as they were, for example empty
        // before the first reading.
        val showStats = { stats: ChargingState? ->
            stats?.let {
                power.text = it.chargingPower
                energy.text = it.energyConsumed
                soc.text = it.batteryPercentage
            }
        }
        // The current values are written first because ObservableField callbacks fire only on
        // later set calls, not when they are registered.
        duration.text = viewModel.sessionDuration.get()
        showStats(viewModel.chargingStats.get())
        // The roaming stream is the only Rx source here, so only it needs observeOn. The field
        // callbacks run on whichever thread sets the field.
        return arrayOf(
            viewModel.sessionDuration.addOnPropertyChanged { duration.text = it.get() },
            viewModel.chargingStats.addOnPropertyChanged { showStats(it.get()) },
            viewModel.roamingSessionData.observeOn(AndroidSchedulers.mainThread()).subscribe { roamingEnergy.text = it.energyConsumed }
        )
    }
}
