package com.nordanex.thor.screens.scan.scanner_form

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * The hint of the field where the code is typed.
 */
@Parcelize
data class ScannerFormData(@StringRes val hint: Int) : Parcelable
