package com.nordanex.thor.util

import javax.inject.Inject

/**
 * Fills the user's token into links that the backend sends with a placeholder for it.
 */
class APIPlaceholderReplacer @Inject constructor() {

    fun replaceOceanToken(url: String?, token: String): String? = url?.replace(OCEAN_TOKEN, token)

    companion object {
        const val OCEAN_TOKEN = "{token}"
    }
}
