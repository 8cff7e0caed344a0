package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the scan pager is opened for.
 */
@Parcelize
class ScannerPagerData : Parcelable
