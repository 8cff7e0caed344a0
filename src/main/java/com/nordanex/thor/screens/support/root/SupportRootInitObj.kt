/*
 * Parcelable settings that decide whether support shows an external link or built-in screens.
 */
package com.nordanex.thor.screens.support.root

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SupportRootInitObj(
    val hasExternalSupport: Boolean,
    val externalSupportLink: String
) : Parcelable
