/*
 * Binds the start-charging screen to its presenter and view model through view binding.
 * onCreateView translates the texts, routes button clicks to the presenter and subscribes to three
 * view-model streams. The state stream picks which widgets show, the error stream fills the
 * message text and the POI-offer stream shows or hides its group. These subscriptions live in
 * viewDisposables, which onDestroyView clears, so each new view gets fresh ones and old ones stop
 * writing to a dead binding.
 */
package com.nordanex.thor.screens.charging.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenStartChargingBinding
import com.nordanex.thor.model.charging.StartChargingDataObj
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Waits for the session to start, then offers to follow it; a failure shows its message and lets
 * the start be tried again.
 */
class StartChargingController(bundle: Bundle) : BaseBindingController<ScreenStartChargingBinding>(bundle) {

    companion object {
        const val START_CHARGING_DATA_KEY = "startChargingDataKey"

        /**
         * The data travels in the args bundle, which Conductor keeps across recreation.
         * StartChargingModule reads it back under the same key.
         */
        fun newInstance(data: StartChargingDataObj) = StartChargingController(Bundle().apply { putParcelable(START_CHARGING_DATA_KEY, data) })
    }

    @Inject
    lateinit var presenter: StartChargingPresenter

    @Inject
    lateinit var viewModel: StartChargingViewModel

    /**
     * Holds only the view subscriptions. clear, unlike dispose, leaves it usable for the next
     * view.
     */
    private val viewDisposables = CompositeDisposable()

    override fun getLayoutRes() = R.layout.screen_start_charging

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenStartChargingBinding =
        ScreenStartChargingBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        binding.tvInfo.bindTranslate(R.string.start_charging_started)
        binding.btnContinue.bindTranslate(R.string.start_charging_continue)
        binding.btnAction.bindTranslate(R.string.start_charging_retry)
        binding.btnContinue.setOnClickListener { presenter.onContinueClicked() }
        // Retry calls start again, which resets the state to WAITING before the command is sent
        // again.
        binding.btnAction.setOnClickListener { presenter.start() }
        binding.btnSupport.bindTranslate(R.string.nav_support)
        binding.btnSupport.setOnClickListener { presenter.onSupportClicked() }
        binding.appBar.toolbar.bindTranslate(R.string.start_charging)
        binding.fabPoiVisitPage.setOnClickListener { presenter.onPoiVisitPageClicked() }
        viewDisposables.addAll(
            viewModel.state().observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.lottieWaitingForChargingToStart.visibility = visibleIf(it == StartChargingViewModel.State.WAITING)
                binding.tvInfo.visibility = visibleIf(it == StartChargingViewModel.State.STARTED)
                binding.btnContinue.visibility = visibleIf(it == StartChargingViewModel.State.STARTED)
                binding.tvErrorMsg.visibility = visibleIf(it == StartChargingViewModel.State.FAILED)
                binding.btnAction.visibility = visibleIf(it == StartChargingViewModel.State.FAILED)
            },
            viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.tvErrorMsg.text = it },
            viewModel.poiOffer().observeOn(AndroidSchedulers.mainThread()).subscribe {
                // An empty Optional hides the offer group, so the None the presenter sends after
                // its timer closes the offer.
                binding.groupPoi.visibility = visibleIf(it.toNullable() != null)
                binding.tvPoiTitle.text = it.toNullable()?.title
            }
        )
        return view
    }

    override fun onDestroyView(view: View) {
        // Clearing before super stops the callbacks from touching the binding after the view is
        // gone.
        viewDisposables.clear()
        super.onDestroyView(view)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
