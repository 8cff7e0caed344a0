/*
 * Shows what an ended charging session cost, filled from the view model once the presenter's
 * request answers. The presenter starts that request when it is injected into this controller. The
 * view model replays the latest cost, so the subscription made in onCreateView catches it whether
 * it arrived before or after. The review prompt shows at most once per controller, because its
 * flag is cleared in the arguments when it is shown.
 */
package com.nordanex.thor.screens.charging.stop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.ScreenStopChargingBinding
import com.nordanex.thor.screens.review.AppReviewBottomSheet
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.format
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.threeten.bp.Duration

/**
 * The summary of an ended session: energy, time and what it cost; the app review prompt over it
 * once when the server asks for it.
 */
class StopChargingController(bundle: Bundle) : BaseBindingController<ScreenStopChargingBinding>(bundle) {

    companion object {
        const val SESSION_ID_KEY = "stopChargingSessionIdKey"
        const val RATE_APP_KEY = "stopChargingRateAppKey"

        /**
         * Both values travel in the arguments bundle: the component reads the session id from it,
         * and onCreateView reads the prompt flag.
         */
        fun newInstance(sessionId: Long, rateAppNow: Boolean) =
            StopChargingController(Bundle().apply {
                putLong(SESSION_ID_KEY, sessionId)
                putBoolean(RATE_APP_KEY, rateAppNow)
            })
    }

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var viewModel: StopChargingViewModel

    @Inject
    lateinit var priceFormatter: CurrencyFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var stopChargingPresenter: StopChargingPresenter

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    /**
     * Holds the subscriptions tied to the current view; they are cleared in onDestroyView so
     * nothing writes into a destroyed view.
     */
    private val viewDisposables = CompositeDisposable()

    override fun getLayoutRes() = R.layout.screen_stop_charging

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenStopChargingBinding =
        ScreenStopChargingBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        view.findViewById<Toolbar>(R.id.toolbar).bindTranslate(R.string.past_session)
        view.findViewById<TextView>(R.id.tv_energy_label).bindTranslate(R.string.energy_charged)
        view.findViewById<TextView>(R.id.tv_time_label).bindTranslate(R.string.duration)
        view.findViewById<TextView>(R.id.tv_total_label).bindTranslate(R.string.total_cost)
        view.findViewById<TextView>(R.id.btn_done).bindTranslate(R.string.close)
        view.findViewById<View>(R.id.btn_done).setOnClickListener { stopChargingPresenter.onDoneClicked() }
        if (args.getBoolean(RATE_APP_KEY)) {
            // Clearing the flag before showing keeps a later onCreateView of this same controller,
            // when its view is made again, from showing the prompt a second time.
            args.putBoolean(RATE_APP_KEY, false)
            AppReviewBottomSheet(localisationService, settingsPreferences, screenNavigator, args.getLong(SESSION_ID_KEY))
                .show((activity as AppCompatActivity).supportFragmentManager, AppReviewBottomSheet::class.java.name)
        }
        viewDisposables.add(viewModel.cost().observeOn(AndroidSchedulers.mainThread()).subscribe { cost ->
            view.findViewById<TextView>(R.id.tv_total).text = priceFormatter.format(cost.total)
            // Hours become whole seconds: 1.25 hours times 3600 is 4500 seconds, a Duration of 1 h
            // 15 min. Any fraction of a second is dropped by toLong.
            view.findViewById<TextView>(R.id.tv_time).text = Duration.ofSeconds((cost.timeChargingInHours * 3600).toLong()).format()
            // The energy text comes from a second stream because the formatter answers
            // asynchronously. It is added to the same container, so onDestroyView ends it too.
            viewDisposables.add(unitFormatter.capacityToString(cost.energyConsumption).observeOn(AndroidSchedulers.mainThread())
                .subscribe { it -> view.findViewById<TextView>(R.id.tv_energy).text = it })
        })
        return view
    }

    override fun onDestroyView(view: View) {
        viewDisposables.clear()
        super.onDestroyView(view)
    }
}
