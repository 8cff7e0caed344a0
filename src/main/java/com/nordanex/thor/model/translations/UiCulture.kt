package com.nordanex.thor.model.translations

/**
 * A language the app can be shown in; culture is its code, e.g. "en-GB".
 */
data class UiCulture(val culture: String, val language: String)
