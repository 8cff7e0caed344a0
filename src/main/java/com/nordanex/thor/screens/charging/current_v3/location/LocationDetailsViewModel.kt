/*
 * Holds the last location header shown, so the presenter can rebuild it with a changed favourite
 * flag.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import androidx.databinding.ObservableField
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.location.LocationDetailsHeader
import javax.inject.Inject

@ScreenScope
class LocationDetailsViewModel @Inject constructor() {

    val header: ObservableField<LocationDetailsHeader> = ObservableField()
}
