package com.nordanex.thor.model.translations

/**
 * A language the app can be shown in; id is the culture code, e.g. "en-GB".
 */
data class UiCulture(val id: String, val language: String)
