/*
 * Turns the details screen's two buttons into an outside web view and navigation to the Poi's
 * coordinates.
 */
package com.nordanex.thor.screens.poi_details

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nordanex.thor.model.Poi
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/**
 * Opens a point of interest's web page, or navigation to it.
 */
class PoiDetailsPresenter @Inject constructor(
        private val context: Context,
        private val screenNavigator: ScreenNavigator
) {

    fun onVisitClicked(poi: Poi) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the injected Context is not required to be an
        // Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(poi.webAddress))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun onNavigateClicked(poi: Poi) {
        // Does nothing when the Poi has no position.
        poi.position?.let { screenNavigator.goToGoogleNavigation(it.latitude, it.longitude) }
    }
}
