/*
 * Sets up the location screen's toolbar while the screen is in scope. On entry it binds the views,
 * shows a back icon that pops the screen, and uses the location name as the title. On exit it
 * removes the click listener and then releases the view bindings, so the two scope calls must come
 * in pairs.
 */
package com.nordanex.thor.screens.location

import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils
import com.nordanex.thor.util.extensions.setNavIcon
import javax.inject.Inject
import ro.renovatio.echarge.R

@ScreenScope
class LocationUiManager @Inject constructor(
        private val navigator: ScreenNavigator,
        private val presenter: LocationPresenter,
        private val locationChargingProps: LocationChargerProperties
): ScreenLifecycleTask() {

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    private lateinit var unbinder: Unbinder

    override fun onEnterScope(view: View) {
        // This must run first: toolbar is lateinit, and reading it before ButterKnife fills it
        // throws.
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavIcon(com.nordanex.thor.R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            navigator.pop()
        }
        toolbar.title = locationChargingProps.locationName
    }

    override fun onExitScope() {
        // The listener is cleared before unbinding, so the toolbar keeps no lambda that captures
        // the navigator.
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
    }
}
