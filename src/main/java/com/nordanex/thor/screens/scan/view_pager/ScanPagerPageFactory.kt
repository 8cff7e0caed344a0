/*
 * Supplies the pager's two pages and their tab titles by position.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData

/**
 * The camera page, then the page where the code is typed.
 */
class ScanPagerPageFactory(
    private val scanType: ScanType,
    private val data: ScannerPagerData
) : PageFactory {

    override fun get(index: Int): Controller = when (index) {
        // Any index other than INDEX_CAMERA, not only INDEX_FORM, yields the typed-code page,
        // built with the pager's form hint.
        INDEX_CAMERA -> ScanController.newInstance(scanType)
        else -> ScannerFormController.newInstance(ScannerFormData(data.formHint))
    }

    override fun getTitleResourceId(index: Int) = when (index) {
        // Same split as get: index 0 is titled as the camera tab and every other index as the code
        // tab.
        INDEX_CAMERA -> R.string.scan_tab_camera
        else -> R.string.scan_tab_code
    }

    override fun getSize() = 2

    companion object {
        const val INDEX_CAMERA = 0
        const val INDEX_FORM = 1
    }
}
