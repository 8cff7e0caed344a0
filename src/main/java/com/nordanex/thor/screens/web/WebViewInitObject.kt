package com.nordanex.thor.screens.web

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What the web screen opens: its url, titled by titleString or else by the translation of title.
 */
@Parcelize
data class WebViewInitObject(
    val titleString: String? = null,
    val url: Uri,
    @StringRes val title: Int? = null,
    val reloadOnSwitchUser: Boolean = false
) : Parcelable
