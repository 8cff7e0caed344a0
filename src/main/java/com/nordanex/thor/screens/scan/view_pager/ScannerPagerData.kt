package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What the scan pager is opened for: the hint of the field where the code is typed.
 */
@Parcelize
data class ScannerPagerData(@StringRes val formHint: Int) : Parcelable
