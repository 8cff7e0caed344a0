package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.extensions.showSoftKeyboard

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class WalletDepositPresetsUiManager @Inject constructor(private val viewModel: WalletDepositViewModel,
                                                        private val currencyFormatter: CurrencyFormatter,
                                                        @ForScreen private val disposableManager: DisposableManager) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View) {
        // Setup preset buttons
        disposableManager.add(viewModel.dashboardStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    populatePresets(view, status.presetAmounts)
                    view.findViewById<EditText>(R.id.et_amount).isEnabled = status.customValuesEnabled
                    // Keyboard only when the field accepts input.
                    if(status.customValuesEnabled) view.findViewById<EditText>(R.id.et_amount).showSoftKeyboard()
                }, Timber::e))

        super.onEnterScope(view)
    }

    private fun addAPreset(view:View, manager:WalletDepositPresetsUiManager, value:Int) {
        val button = Button(view.context, null, 0, R.style.WalletDepositPresetButton)
        // Label uses 0 decimals, since presets are integers.
        button.text = manager.currencyFormatter.format(value.toDouble(), 0, null, true)
        button.setOnClickListener {
            // Writes the raw integer, e.g. preset "20" puts "20" in the field, not the formatted
            // label.
            view.findViewById<EditText>(R.id.et_amount).setText(value.toString())
        }
        view.findViewById<LinearLayout>(R.id.ll_amount_selection)?.addView(button)
    }
    private fun populatePresets(view:View, values: List<String>) {
        // Clear old buttons first: the status relay can emit again, and without this each emission
        // would append a second row of presets.
        view.findViewById<LinearLayout>(R.id.ll_amount_selection)?.removeAllViews()
        // Presets must be whole-number strings; "10.5" makes toInt throw, which ends this
        // subscription and goes to the error logger.
        values.forEach { stringValue -> addAPreset(view, this, stringValue.toInt()) }
    }
}
