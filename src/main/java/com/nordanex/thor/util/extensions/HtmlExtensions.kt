/*
 * Parses HTML into styled text using the legacy mode's block spacing.
 */
package com.nordanex.thor.util.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
