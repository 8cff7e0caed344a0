/*
 * Builds the pages and tab titles of a pager for the current charging session. A position is first
 * mapped to a page constant by getRealIndex, and then get and getTitleResourceId both switch on
 * that constant, so each page and its title agree. With limits disabled the pager has two pages,
 * time and location; with limits enabled it has three: time, limits and location.
 */
package com.nordanex.thor.screens.charging.current_v3

import androidx.core.os.bundleOf

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter

@ScreenScope
class CurrentChargingV3PageFactory(
    private val areLimitsEnabled: Boolean = true
) : PageFactory {

    /**
     * A position outside the known constants falls through to a ChargingLimitsController built
     * with an init object of two nulls. Since getRealIndex maps only position 1 and passes others
     * through, this branch is reached only for a position of 3 or more, beyond getSize.
     */
    override fun get(index: Int): Controller = when (getRealIndex(index)) {
        INDEX_TIME -> {
            CurrentChargingTimingsController.newInstance()
        }
        INDEX_LIMITS -> {
            CurrentChargingV3LimitsController.newInstance()
        }
        INDEX_LOCATION -> {
            LocationDetailsController.newInstance()
        }
        else -> {
            ChargingLimitsController(
                bundleOf(
                    "chargingLimitsDataObjectKey" to ChargingLimitsPresenter.LimitsInitObject(
                        null,
                        null
                    )
                )
            )
        }
    }

    /**
     * Example: with limits disabled, position 1 maps to INDEX_LOCATION and yields
     * R.string.location. Any unmatched index also gets the location title.
     */
    override fun getTitleResourceId(index: Int) = when (getRealIndex(index)) {
        INDEX_TIME -> R.string.tab_charging
        INDEX_LIMITS -> R.string.tab_limits
        else -> R.string.location
    }

    override fun getSize() = if (areLimitsEnabled) 3 else 2

    // Without the limits tab, the second page is the location page.
    private fun getRealIndex(index: Int) = if (index == 1) {
        if (areLimitsEnabled) INDEX_LIMITS else INDEX_LOCATION
    } else index

    companion object {
        const val INDEX_TIME = 0
        const val INDEX_LIMITS = 1
        const val INDEX_LOCATION = 2
    }

}
