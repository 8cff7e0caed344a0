package com.nordanex.thor.util.extensions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.nordanex.thor.base.GeneralBottomSheetDialog
import com.nordanex.thor.localisation.LocalisationService

/**
 * Shows a GeneralBottomSheetDialog with a positive and a negative button over this activity.
 */
fun Activity.showGeneralBottomSheet(
    localisationService: LocalisationService,
    title: Int,
    description: Int,
    parName: Int,
    negName: Int,
    description_params: Array<String?> = emptyArray(),
    parAction: () -> Unit = {},
    negAction: () -> Unit = {}
) = GeneralBottomSheetDialog(localisationService, title, description, parName, negName, parAction, negAction, description_params)
    .show((this as FragmentActivity).supportFragmentManager, GeneralBottomSheetDialog::class.java.simpleName)
