/*
 * Checks a typed code and passes it on through the view model.
 */
package com.nordanex.thor.screens.scan.scanner_form

import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class ScannerFormPresenter @Inject constructor(
    private val viewModel: ScannerFormViewModel
) {

    /**
     * A blank code only shows the field's error.
     */
    fun onActionClicked(value: String) {
        // Surrounding whitespace is dropped, so " AB1 " sends "AB1" and a whitespace-only entry
        // counts as empty.
        val code = value.trim()
        viewModel.emptyErrorUpdated().accept(code.isEmpty())
        if (code.isNotEmpty()) {
            viewModel.codeEntered().accept(code)
        }
    }
}
