/*
 * Shows a field and a button for typing a code, with the hint taken from the injected form data.
 * The click passes the raw field text to the presenter. The view model then reports whether to
 * show the required-field error and emits accepted codes, which are forwarded to the parent
 * pager's view model. The parent must be a ScanPagerController or the cast throws.
 */
package com.nordanex.thor.screens.scan.scanner_form

import android.os.Bundle
import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenScanFormBinding
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The page of the scan pager where the code is typed instead of scanned.
 */
class ScannerFormController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val FORM_DATA_KEY = "scannerFormDataKey"

        fun newInstance(data: ScannerFormData) = ScannerFormController(Bundle().apply { putParcelable(FORM_DATA_KEY, data) })
    }

    @Inject
    lateinit var formData: ScannerFormData

    @Inject
    lateinit var presenter: ScannerFormPresenter

    @Inject
    lateinit var viewModel: ScannerFormViewModel

    override fun layoutRes() = R.layout.screen_scan_form

    override fun onViewBound(view: View) {
        val binding = ScreenScanFormBinding.bind(view)
        binding.tilScanValue.bindTranslateHint(formData.hint)
        binding.btnAction.bindTranslate(R.string.scan_form_action)
        binding.btnAction.setOnClickListener { presenter.onActionClicked(binding.tietScanValue.text.toString()) }
    }

    /**
     * A true error flag is translated into the required-field message. A false flag maps to an
     * empty string, which the subscriber turns into a null error, clearing the field's error.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.emptyError()
            .switchMapSingle { if (it) localisationService.getTranslation(R.string.error_field_required) else Single.just("") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ScreenScanFormBinding.bind(view).tilScanValue.error = it.ifEmpty { null } },
        viewModel.codes().subscribe { (parentController as ScanPagerController).viewModel.codeScanned().accept(it) }
    )
}
